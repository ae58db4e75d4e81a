/*
 * Backs a dynamic proxy for a listener interface. invoke answers the class-string, hash and
 * equality methods itself and forwards a one-argument callback to DeviceIds. Method names are
 * matched against strings produced by decode. When the callback arrives, its argument is stored in
 * DeviceIds.oaid and passed to the receiver's callback if one is set.
 */
package app.ads;

import android.util.Base64;

import com.lorsalin.coin.sdk.DeviceIds;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyHandler implements InvocationHandler {

    public OaidListener listener;

    // Base64-decodes the input and XORs it with a repeating key.
    public static String decode(String str) {
        try {
            byte[] bytes = Base64.decode(str, 0);
            // The key repeats, indexed by position modulo its length.
            byte[] keyBytes = "".getBytes();
            for (int index = 0; index < bytes.length; index++) {
                bytes[index] = (byte) (bytes[index] ^ keyBytes[index % keyBytes.length]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Returning null means no method name matches, since equals(null) is false.
            return null;
        }
    }

    public ProxyHandler(OaidListener oaidListener) {
        this.listener = oaidListener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals(decode(""))) {
            return proxy.getClass().toString();
        }
        if (method.getName().equals(decode(""))) {
            return Integer.valueOf(proxy.getClass().hashCode());
        }
        if (method.getName().equals(decode(""))) {
            // Equality is identity with the first argument; a null args array gives false.
            return Boolean.valueOf(args != null && proxy == args[0]);
        }
        // The length check keeps args[0] in range for the callback.
        if (method.getName().equals(decode("")) && args.length == 1) {
            OaidListener oaidListener = this.listener;
            if (oaidListener != null) {
                String oaid = String.valueOf(args[0]);
                // The listener must be a DeviceIds.OaidReceiver; any other OaidListener would
                // throw ClassCastException here.
                DeviceIds.OaidReceiver receiver = (DeviceIds.OaidReceiver) oaidListener;
                DeviceIds.oaid = oaid;
                DeviceIds.OaidCallback callback = receiver.callback;
                if (callback != null) {
                    callback.onOaid(oaid);
                }
                return null;
            }
        }
        return null;
    }
}
