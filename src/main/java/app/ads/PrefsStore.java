package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalin.coin.sdk.CoinSdk;

/**
 * The coin SDK's SharedPreferences. getDefault holds the session ("lck_acctk", "lck_uid") and the
 * cached settings under "lck_" keys; getInstance opens another named store.
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    private PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsStore getDefault() {
        return getInstance("lck_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(String name, int mode) {
        return new PrefsStore(CoinSdk.getInstance().getAppContext().getSharedPreferences(name, mode));
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** A stored number, put as int or as long; 0 when there is none. */
    public long getLong(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
