package app.ads;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Tencent TuringFD (anti-fraud SDK), the start CoinSdk.init runs: prepare and setup
 * succeed, apply keeps the config. getToken gives the device token DeviceIds sends as tpId, one
 * per process.
 */
public final class TuringFd {
    public static RequestConfig config;
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final Object lock = new Object();
    private static final String token = UUID.randomUUID().toString().replace("-", "");

    public static int prepare(RequestConfig requestConfig) {
        return 0;
    }

    public static int setup(RequestConfig requestConfig) {
        return 0;
    }

    public static void apply(RequestConfig requestConfig) {
        config = requestConfig;
    }

    public static String getToken() {
        return token;
    }
}
