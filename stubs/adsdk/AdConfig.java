package adsdk;

import android.content.Context;

/** Part of the ad SDK stand-in (see AdSdk): the values init is given. */
public final class AdConfig {
    public final String appName;
    public final String appId;
    public final String userId;
    public final boolean useTextureView;
    public final boolean logEnabled;
    public final boolean testMode;
    public final boolean supportMultiProcess;

    private AdConfig(Builder b) {
        appName = b.appName;
        appId = b.appId;
        userId = b.userId;
        useTextureView = b.useTextureView;
        logEnabled = b.logEnabled;
        testMode = b.testMode;
        supportMultiProcess = b.supportMultiProcess;
    }

    public static final class Builder {
        private String appName;
        private String appId;
        private String userId;
        private boolean useTextureView;
        private boolean logEnabled;
        private boolean testMode;
        private boolean supportMultiProcess;

        public Builder(Context context) {
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUseTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setSupportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
