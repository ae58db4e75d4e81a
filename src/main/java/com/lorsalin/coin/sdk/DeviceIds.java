package com.lorsalin.coin.sdk;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.UUID;

import app.ads.DeviceUtils;
import app.ads.TuringFd;

/**
 * The device ids the SDK sends: the device uuid, the OAID, the TuringFD token (tpId, sent with
 * withdrawals) and the phone and Android ids DeviceInfo adds to every request URL. The phone ids
 * need READ_PHONE_STATE and are "" without it.
 */
public final class DeviceIds {
    public static String uuid = "";
    public static String oaid = "";
    private static String tpId = "";

    public interface Callback {
        void onResult(String id);
    }

    /** Made from the Android id, so it stays the same from one start to the next. */
    public static void fetchUuid(Context context, @Nullable Callback callback) {
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.nameUUIDFromBytes(String.valueOf(getAndroidId(context)).getBytes()).toString();
        }
        if (callback != null) {
            callback.onResult(uuid);
        }
    }

    /** Takes the OAID an earlier start stored. */
    public static void initialize(Context context) {
        if (TextUtils.isEmpty(oaid)) {
            oaid = CoinSdk.getInstance().getOaid();
        }
    }

    public static void save(Context context, String value) {
        oaid = value;
    }

    public static void fetchTuringToken(@Nullable Callback callback) {
        tpId = TuringFd.getToken();
        if (callback != null) {
            callback.onResult(tpId);
        }
    }

    public static String getTpId() {
        return tpId;
    }

    public static String getDeviceId() {
        return uuid;
    }

    public static String getImei(Context context) {
        if (!DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getDeviceId();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getNewImei(Context context) {
        if (!DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getImei();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
