/*
 * `Builder` collects the TuringFD settings with their defaults, and the constructor copies each
 * one through the Builder's static getters into the inherited `RequestConfig` fields.
 * `CoinSdk.init` creates the Builder, sets `retryCount` and `reporter`, and then builds this
 * config.
 */
package com.lorsalin.coin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.ads.CaptchaEvents;
import app.ads.RequestConfig;
import app.ads.ResultHandle;

/**
 * Copies Builder settings into RequestConfig. The rest are fixed: connectTimeoutMillis 5000, maxRetries 3,
 * empty userAgent, deviceId, appVersion and channel, debug off, autoInit on.
 */
public final class TuringFdConfig extends RequestConfig {

    public TuringFdConfig(Builder builder) {
        context = Builder.getContext(builder);
        userAgent = "";
        connectTimeoutMillis = 5000;
        maxRetries = 3;
        deviceId = "";
        appVersion = "";
        channel = "";
        extraHeaders = Builder.getExtraParams(builder);
        retryCount = Builder.getRetryCount(builder);
        enabled = Builder.getCertEnabled(builder);
        appKey = Builder.getAppKey(builder);
        cacheDir = Builder.getCacheDir(builder);
        networkEnabled = Builder.getNetworkEnabled(builder);
        reportEnabled = Builder.getReportEnabled(builder);
        debug = false;
        sensorEnabled = Builder.getSensorEnabled(builder);
        listener = Builder.getCallback(builder);
        autoInit = true;
        network = Builder.getReporter(builder);
        customKey = Builder.getCustomKey(builder);
        client = null;
        // Runs after every field is assigned, so whatever it reads sees the final values.
        initClient();
    }

    public static final class Builder {
        public Context context;
        public CaptchaEvents callback;
        public ResultHandle reporter;

        /**
         * Default 0; in `CoinSdk.init`, a channel of 0 leaves `TuringChannel.value` unchanged.
         */
        public int retryCount = 0;

        public Map<Integer, String> extraParams = new HashMap<>();
        public boolean certEnabled = true;
        public String appKey = "";
        public String cacheDir = "";
        public boolean networkEnabled = true;
        public String certFileName = "turingfd.cert";
        public boolean reportEnabled = true;
        public boolean sensorEnabled = true;
        public String customKey = "";

        public Builder(Context context, CaptchaEvents callback) {
            // Keeps only the application context, so the config does not hold on to an activity; a
            // null context throws here.
            this.context = context.getApplicationContext();
            this.callback = callback;
        }

        public static String getCustomKey(Builder builder) {
            return builder.customKey;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getCertEnabled(Builder builder) {
            return builder.certEnabled;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getCacheDir(Builder builder) {
            return builder.cacheDir;
        }

        public static boolean getNetworkEnabled(Builder builder) {
            return builder.networkEnabled;
        }

        public static boolean getReportEnabled(Builder builder) {
            return builder.reportEnabled;
        }

        public static boolean getSensorEnabled(Builder builder) {
            return builder.sensorEnabled;
        }

        public static CaptchaEvents getCallback(Builder builder) {
            return builder.callback;
        }

        public static ResultHandle getReporter(Builder builder) {
            return builder.reporter;
        }

        public static Map getExtraParams(Builder builder) {
            return builder.extraParams;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }
    }
}
