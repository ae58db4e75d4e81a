package com.bytedance.sdk.dp;

/** Part of the short-drama SDK stand-in (see DPSdk): the values init is given. */
public final class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
