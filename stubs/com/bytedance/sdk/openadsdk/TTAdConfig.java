package com.bytedance.sdk.openadsdk;

/** Part of the Pangle stand-in (see TTAdSdk): the values init is given. */
public final class TTAdConfig {
    final String appId;
    final boolean useTextureView;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        useTextureView = b.useTextureView;
    }

    public static final class Builder {
        private String appId;
        private boolean useTextureView;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
