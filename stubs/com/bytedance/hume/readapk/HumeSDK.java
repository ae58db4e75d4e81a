package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Stand-in for the channel SDK (the install channel the app was delivered through): the channel
 * is the system property "app.channel" (e.g. "drama_id_5"), empty when unset.
 */
public final class HumeSDK {
    private HumeSDK() {
    }

    /** The install channel. */
    public static String getChannel(Context context) {
        return System.getProperty("app.channel", "");
    }
}
