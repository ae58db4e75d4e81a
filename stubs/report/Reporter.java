package report;

import android.content.Context;

import oaid.AdBase;

/**
 * Stand-in for the device-id (OAID) helper CoinSdk.init starts: keeps the callback and answers
 * once with the all-zero OAID a device gives when ad tracking is limited.
 */
public final class Reporter {
    private static final String OAID = "00000000-0000-0000-0000-000000000000";
    private static AdBase callback;

    public static void init(Context context, AdBase adBase) {
        callback = adBase;
        callback.onResult(OAID);
    }
}
