/*
 * Reads advertising identifiers from a remote service bound with the action and component built in
 * createIntent. When the base class's binding delivers a binder, onServiceConnected stores a typed
 * handle and notifies connectionNotifier. All four identifier and support methods then forward to
 * that handle. isSupported asks the remote service as well, so it returns false until the
 * connection has completed. Any exception from a remote call becomes null or false.
 */
package cn.zenbedex.android.core.service.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import app.ads.CoinServiceProxy;
import app.ads.IdentifierInterface;
import ads.ServiceCodec;

import cn.zenbedex.android.core.service.BaseIdConnection;
import cn.zenbedex.android.core.service.IdCallback;

public class ServiceIdConnection extends BaseIdConnection {
    /**
     * Null before connection and after a connection that delivered a null binder.
     */
    private IdentifierInterface service;

    @Override
    public Intent createIntent() {
        // Sets both an action and an explicit component, so the intent targets one service in one
        // package.
        Intent intent = new Intent(decode("", 25));
        intent.setComponent(new ComponentName(decode("", 44), decode("", 75)));
        return intent;
    }

    @Override
    public String getServiceName() {
        return decode("", 31);
    }

    public ServiceIdConnection(Context context, IdCallback callback) {
        super(context, callback);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Unused read; only makes sure the codec class is loaded
        int state = ServiceCodec.state;
        IdentifierInterface temp = null;
        if (service != null) {
            // Returns the in-process implementation when present; otherwise a proxy is built over
            // the binder for cross-process calls.
            IInterface iInterface = service.queryLocalInterface(ServiceCodec.decode("", 46));
            if ((iInterface instanceof IdentifierInterface)) {
                temp = (IdentifierInterface) iInterface;
            } else {
                temp = new CoinServiceProxy(service);
            }
        }
        // Set before notifying, so listeners can query identifiers immediately.
        this.service = temp;
        connectionNotifier.notifyConnected(ServiceIdConnection.this);
    }

    @Override
    @Nullable
    public String getOaid() {
        if (service != null) {
            try {
                // These remote calls take no package name, unlike those in the package-based
                // connection.
                return service.getOaid();
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        if (service != null) {
            try {
                // Support is whatever the remote service reports; a thrown exception counts as
                // unsupported.
                return service.isOaidSupported();
            } catch (Throwable throwable) {
                return false;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public String getAaid() {
        if (service != null) {
            try {
                return service.getAaid();
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getVaid() {
        if (service != null) {
            try {
                return service.getVaid();
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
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
            // For key 25, m = 25 ^ 0x24 = 0x3d. The first byte is XORed only with 106, and each
            // later byte with m and the previously decoded byte.
            byte m = (byte) (key ^ 0x24);
            bytes[0] = (byte) (bytes[0] ^ (byte) 106);
            byte pro = bytes[0];
            for (int j = 1; j < size; j++) {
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
