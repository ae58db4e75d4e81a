/*
 * Reads advertising identifiers from a remote bound service whose component is built by
 * createIntent. The base class binds with that intent. Once Android delivers the binder,
 * onServiceConnected stores a typed handle in the service field and notifies connectionNotifier.
 * Each of the three getters then makes one remote call with this app's package name. A getter
 * returns null when no handle is bound, when context is null, or when the call throws. isSupported
 * does not need the binding; it only checks whether a given package is installed.
 */
package cn.zenbedex.android.core.service.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import app.ads.IdentifierService;
import ads.IdentifierServiceProxy;
import app.ads.ServiceStub;

import cn.zenbedex.android.core.service.BaseIdConnection;
import cn.zenbedex.android.core.service.IdCallback;

public class PackageIdConnection extends BaseIdConnection {
    /**
     * Null until onServiceConnected runs with a non-null binder; every getter checks it first.
     */
    private IdentifierService service;

    private Context context;

    @Override
    public String getServiceName() {
        return decode("", 8);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("", 70), decode("", 23)));
        return intent;
    }

    public PackageIdConnection(Context context, IdCallback callback) {
        super(context, callback);
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Unused read; only makes sure the codec class is loaded
        int state = ServiceStub.state;
        // Stays null when the binder is null, so a failed connection still notifies listeners but
        // leaves every getter returning null.
        IdentifierService temp = null;
        if (service != null) {
            // queryLocalInterface yields the implementation itself when the service lives in this
            // process; otherwise the binder is wrapped in a proxy that forwards calls to the other
            // process.
            IInterface iInterface = service.queryLocalInterface(ServiceStub.decode("", 14));
            if ((iInterface instanceof IdentifierService)) {
                temp = (IdentifierService) iInterface;
            } else {
                temp = new IdentifierServiceProxy(service);
            }
        }
        // Assigned before notifying, so a listener that calls a getter straight away sees the
        // handle.
        this.service = temp;
        connectionNotifier.notifyConnected(PackageIdConnection.this);
    }

    @Override
    @Nullable
    public String getOaid() {
        if (service != null && context != null) {
            try {
                // The package name identifies the calling app to the remote service; any
                // RemoteException or runtime error becomes null.
                return service.getOaid(context.getPackageName());
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        boolean certEnabled = false;
        try {
            // Flags 0 asks for no extra fields; a package that is not installed throws
            // NameNotFoundException, which is swallowed and leaves the result false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(decode("", 99), 0);
            if (packageInfo != null) {
                certEnabled = true;
            }
        } catch (Throwable ignored) {
        }
        return certEnabled;
    }

    @Override
    @Nullable
    public String getAaid() {
        if (service != null && context != null) {
            try {
                // Takes its value from the service's getUdid call, not from getAaid.
                return service.getUdid(context.getPackageName());
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getVaid() {
        if (service != null && context != null) {
            try {
                // Takes its value from the service's getAaid call.
                return service.getAaid(context.getPackageName());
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
            // For key 8, m = 8 ^ 0x1e = 0x16. Each byte after the first is XORed with m and with
            // the byte decoded before it, so decoding must run front to back.
            byte m = (byte) (key ^ 0x1e);
            bytes[0] = (byte) (bytes[0] ^ (byte) 37);
            byte pro = bytes[0];
            for (int j = 1; j < size; j++) {
                bytes[j] = (byte) (pro ^ bytes[j] ^ m);
                pro = bytes[j];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, including malformed input, is printed and falls through to the
            // empty-string return.
            e.printStackTrace();
        }
        return "";
    }
}
