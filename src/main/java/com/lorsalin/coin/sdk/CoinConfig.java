package com.lorsalin.coin.sdk;

import callback.AdListener;
import listener.ErrorListener;

/**
 * Settings handed to CoinSdk.init. token is the user id the app passes (sent as "tk" with every
 * request), trackingEnabled turns the SDK's logs on, errorListener hears every error the server
 * answers with, listener hears app type and buy type changes.
 */
public class CoinConfig {
    public final String channel;
    public final String token;
    public final String wxAppId;
    public final boolean trackingEnabled;
    public final ErrorListener errorListener;
    public AdListener listener;

    private CoinConfig(Builder builder) {
        channel = builder.channel;
        token = builder.token;
        wxAppId = builder.wxAppId;
        trackingEnabled = builder.debug;
        errorListener = builder.statusListener;
    }

    public static final class Builder {
        private String channel;
        private String token;
        private String wxAppId;
        private boolean debug;
        private ErrorListener statusListener;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            this.token = userId;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setStatusListener(ErrorListener statusListener) {
            this.statusListener = statusListener;
            return this;
        }

        public CoinConfig build() {
            return new CoinConfig(this);
        }
    }
}
