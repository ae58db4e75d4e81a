/*
 * Mutable settings for the network layer: user agent, headers, timeouts, retry flags and device
 * and app identity, all with defaults. initClient builds a Transport from baseUrl when no client
 * was set; when one was, it only marks the config as reused.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {

    public Client client;
    /**
     * Shared default whose isSkipped always returns false; the listener field below does not start
     * with it and stays null until assigned.
     */
    public final static CaptchaCallbackBase defaultListener = new CaptchaCallbackBase() {
        @Override
        public boolean isSkipped() {
            return false;
        }
    };
    public CaptchaCallbackBase listener;
    public Context context;
    public int retryCount = 0;
    public String userAgent = "";
    public boolean enabled = true;
    public String baseUrl = "";
    public String deviceModel = "";
    public String osVersion = "";
    public String channel = "";
    public String sdkVersion = "";
    /**
     * Header values keyed by Integer rather than by header name.
     */
    public Map<Integer, String> extraHeaders = new HashMap<>();
    public String cookie = "";
    public boolean retryOnFail = true;
    public boolean debug = false;
    public boolean cacheEnabled = true;
    public boolean reportEnabled = true;
    public boolean autoRefresh = true;
    /**
     * Both timeouts are in milliseconds and default to 5 s.
     */
    public long connectTimeoutMillis = 5000L;
    public int maxRetries = 3;
    public long readTimeoutMillis = 5000L;
    public boolean reused = false;
    public ResultHandle network;
    public String deviceId = "";
    public String appVersion = "";
    public String appKey = "";
    public String cacheDir = "";
    public boolean networkEnabled = true;
    public boolean sensorEnabled = true;
    public boolean autoInit = false;
    public String customKey = "";
    public boolean extEnabled = false;

    public RequestConfig() {
    }

    /**
     * Call after setting fields. An empty or null baseUrl gets a default before the Transport is
     * built, and a second call finds the client and only sets reused.
     */
    public void initClient() {
        if (TextUtils.isEmpty(this.baseUrl)) {
            this.baseUrl = "";
        }
        if (this.client == null) {
            this.client = new Transport(this.baseUrl);
            return;
        }
        this.reused = true;
    }
}
