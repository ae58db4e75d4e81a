package com.milavia.report.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import report.ReportConfig;

/**
 * Stand-in for the vendor's report (analytics) SDK: it sends nothing, it logs each call and keeps
 * the values it was given, so a test can read what the app reported.
 */
public final class FunReportSdk {
    public enum PaymentCurrency { CNY }

    private static final FunReportSdk INSTANCE = new FunReportSdk();

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private ReportConfig config;
    private String accessToken;
    private String userId;
    private boolean collecting;

    public static FunReportSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ReportConfig config) {
        this.config = config;
        this.userId = config.userId;
        log("init appId=" + config.appId + " loggedIn=" + config.loggedIn);
        if (config.callback != null) {
            config.callback.onSuccess();
        }
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** Starts collecting device data (called once the permission prompts are answered). */
    public void a() {
        collecting = true;
        log("collect");
    }

    /** Reports a named event. */
    public void f(String event) {
        events.add(event);
        log("event " + event);
    }

    public void reportPayment(String event, Double amount, PaymentCurrency currency, String extra) {
        events.add(event + ":" + amount);
        log("payment " + event + " " + amount + " " + currency);
    }

    private static void log(String msg) {
        Log.d("FunReportSdk", msg);
    }
}
