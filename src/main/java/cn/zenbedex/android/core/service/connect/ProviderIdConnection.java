/*
 * Reads advertising identifiers through a content provider's call method instead of a bound
 * service. connect skips binding and notifies at once. isSupported then asks the provider whether
 * the feature is on and caches the answer in enabled, which gates the three getters, so
 * isSupported must run before any getter returns data. Each query acquires an unstable provider
 * client, calls one method and releases the client. The returned Bundle is accepted only when its
 * status int equals 0, and errors go to logError and become null or false.
 */
package cn.zenbedex.android.core.service.connect;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.core.service.IdCallback;
import cn.zenbedex.android.core.service.connect.ProviderIdConnectionBase;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderIdConnection extends ProviderIdConnectionBase {
    /**
     * False until isSupported succeeds; every getter returns null while it is false.
     */
    private boolean enabled;
    private static final Uri PROVIDER_URI = Uri.parse(decode("", 126));

    public ProviderIdConnection(Context context, IdCallback callback) {
        super(context, callback);
    }

    /**
     * method names the provider call, arg is passed through as its String argument, and
     * callbackKey selects which Bundle entry holds the answer.
     */
    private String callProvider(String method, String callbackKey, String arg) {
        try {
            int version = Build.VERSION.SDK_INT;
            // With an unstable client, a crash of the provider process surfaces as an exception
            // from call, caught below, instead of taking this process down with it.
            ContentProviderClient providerClient = context.getContentResolver()
                    .acquireUnstableContentProviderClient(PROVIDER_URI);
            Bundle data = null;
            if (providerClient != null) {
                try {
                    data = providerClient.call(method, arg, null);
                } finally {
                    // close exists from API 24 (N) and older releases use release; the finally
                    // frees the client even when call throws.
                    if (version >= Build.VERSION_CODES.N) {
                        providerClient.close();
                    } else {
                        providerClient.release();
                    }
                }
            }
            // A missing status key reads as -1, so only an explicit 0 counts as success.
            if (data != null && data.getInt(decode("", 0), -1) == 0) {
                return data.getString(callbackKey);
            }
        } catch (Exception e) {
            logError(e);
        }
        return null;
    }

    /**
     * Prefers the package name from ApplicationInfo and falls back to Context.getPackageName when
     * that is null or empty.
     */
    private String resolvePackageName() {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.packageName)) {
            return applicationInfo.packageName;
        }
        return context.getPackageName();
    }

    /**
     * Uses the same acquire, call and release sequence as callProvider, but reads a boolean
     * result.
     */
    private boolean checkSupport() {
        String method = decode("", 124);
        String callbackKey = decode("", 59);
        try {
            int version = Build.VERSION.SDK_INT;
            ContentProviderClient providerClient = context.getContentResolver()
                    .acquireUnstableContentProviderClient(PROVIDER_URI);
            Bundle data = null;
            if (providerClient != null) {
                try {
                    data = providerClient.call(method, null, null);
                } finally {
                    if (version >= Build.VERSION_CODES.N) {
                        providerClient.close();
                    } else {
                        providerClient.release();
                    }
                }
            }
            if (data != null && data.getInt(decode("", 27), -1) == 0) {
                // When the status is 0 but the boolean key is absent, support defaults to true.
                return data.getBoolean(callbackKey, true);
            }
        } catch (Exception e) {
            logError(e);
        }
        return false;
    }

    @Override
    @Nullable
    public String getOaid() {
        if (!enabled) {
            return null;
        }
        return callProvider(decode("", 112), decode("", 114), null);
    }

    @Override
    public void connect(ScheduledThreadPoolExecutor executor) {
        // There is nothing to bind, so listeners hear about the connection synchronously on the
        // calling thread; the executor is not used here.
        connectionNotifier.notifyConnected(this);
    }

    @Override
    public boolean isSupported() {
        // Each call queries the provider again and overwrites the cached flag.
        enabled = checkSupport();
        return enabled;
    }

    @Override
    @Nullable
    public String getAaid() {
        if (!enabled) {
            return null;
        }
        // Passes this app's package name as the call argument, whereas getOaid passes null.
        return callProvider(decode("", 4), decode("", 125), resolvePackageName());
    }

    @Override
    @Nullable
    public String getVaid() {
        if (!enabled) {
            return null;
        }
        return callProvider(decode("", 46), decode("", 15), resolvePackageName());
    }

    @Override
    public String getServiceName() {
        return decode("", 67);
    }

    // Hex-decodes the text and undoes the chained XOR keyed by the given value
    private static String decode(String msg, int key) {
        try {
            String chars = "0123456789abcdef";
            int size = msg.length() / 2;
            char[] sChar = msg.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                bytes[i] = (byte) ((chars.indexOf(sChar[i * 2]) << 4) | chars.indexOf(sChar[i * 2 + 1]));
            }
            byte m = (byte) (key ^ 0x7a);
            bytes[0] = (byte) (bytes[0] ^ (byte) 90);
            byte pro = bytes[0];
            for (int j = 1; j < size; j++) {
                // Each byte depends on the one decoded before it and is also XORed with m, which
                // is key ^ 0x7a.
                bytes[j] = (byte) (pro ^ bytes[j] ^ m);
                pro = bytes[j];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
