package com.med.plugin.rc;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote-config plugin: it fetches nothing; it keeps the callbacks registered
 * with it (no config update ever arrives).
 */
public final class RC {
    private static final List<RCCallback> callbacks = new ArrayList<>();

    private RC() {
    }

    public static void register(RCCallback callback) {
        callbacks.add(callback);
        Log.d("RC", "register " + callbacks.size());
    }
}
