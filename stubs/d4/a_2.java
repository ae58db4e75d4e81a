package d4;

import android.content.Context;

/**
 * Stand-in for the channel SDK (the install channel the app was delivered through): the channel
 * is the system property "app.channel" (e.g. "drama_id_5"), empty when unset.
 */
public final class a_2 {
    private a_2() {
    }

    /** The install channel. */
    public static String e(Context context) {
        return System.getProperty("app.channel", "");
    }
}
