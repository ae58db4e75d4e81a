package report;

import android.content.Context;

/** Part of the report SDK stand-in (see FunReportSdk): the values init is given. */
public final class ReportConfig {
    public final String userId;
    public final int appId;
    public final boolean autoReport;
    public final boolean loggedIn;
    public final boolean debug;
    public final ReportCallback callback;

    private ReportConfig(Builder b) {
        userId = b.userId;
        appId = b.appId;
        autoReport = b.autoReport;
        loggedIn = b.loggedIn;
        debug = b.debug;
        callback = b.callback;
    }

    public static final class Builder {
        private String userId;
        private int appId;
        private boolean autoReport;
        private boolean loggedIn;
        private boolean debug;
        private ReportCallback callback;

        public Builder(Context context) {
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAutoReport(boolean autoReport) {
            this.autoReport = autoReport;
            return this;
        }

        public Builder setLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public Builder setCallback(ReportCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ReportConfig build() {
            return new ReportConfig(this);
        }
    }
}
