package com.med.plugin.rc;

/** Part of the remote-config plugin stand-in (see RC). */
public interface RCCallback {
    void onAppConfigUpdated();
}
