/*
 * Abstract Binder base on the ProxyInterface side; it holds DEFAULT_FLAG of 0 and a hexDecode
 * helper that runs once at class load with its result discarded.
 */
package app.ads;

import android.os.Binder;

/**
 * Abstract {@link Binder} stub.
 */
public abstract class ServiceStub2 extends Binder implements ProxyInterface {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        hexDecode("", 107);
    }

    /**
     * Like RemoteCaptchaProxy.hexDecode, it chains decoding through decoded bytes and returns an
     * empty string on failure; the first byte is XORed with 106.
     */
    public static String hexDecode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                data[j] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the i = 107 used in the static block, the mask is 107 ^ 83 = 56.
            byte mask = (byte) ((i ^ 83) & 255);
            data[0] = (byte) (data[0] ^ 106);
            byte previous = data[0];
            for (i = 1; i < length; i++) {
                data[i] = (byte) (previous ^ ((data[i] ^ mask) & 255));
                previous = data[i];
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
