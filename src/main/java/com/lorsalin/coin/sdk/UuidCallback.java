/*
 * Adapts the engine's UUID callback: result codes 1 and 2 store the UUID in `DeviceIds.uuid` and
 * pass it to the optional listener, while any other code passes "".
 */
package com.lorsalin.coin.sdk;

import android.util.Log;

import com.sdk.engine.AIDCallBack;

public class UuidCallback implements AIDCallBack {
    public final DeviceIds.Callback listener;

    public UuidCallback(DeviceIds.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish(String uuidString, int resultCode) {
        Log.e("#", "at getUUID onFinish " + uuidString + " " + resultCode);
        // Any other code leaves `DeviceIds.uuid` unchanged and gives the listener an empty string
        // instead of the returned value.
        if (resultCode == 1 || resultCode == 2) {
            DeviceIds.uuid = uuidString;
            if (listener != null) {
                listener.onResult(uuidString);
            }
        }
        else {
            if (listener != null) {
                listener.onResult("");
            }
        }
    }
}
