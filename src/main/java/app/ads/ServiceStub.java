/*
 * Abstract Binder base for IdentifierService, with a transaction code constant and a hex decoder
 * that the static block runs once at class load.
 */
package app.ads;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements IdentifierService {
    public static final int transactionCode = 0;

    static {
        decodeString("", 43);
    }

    // Hex-decodes, then XORs each byte with the preceding decoded byte and a seed-derived key
    public static String decodeString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            char[] chrs = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chrs[i * 2]);
                int low = "".indexOf(chrs[i * 2 + 1]);
                data[i] = (byte) ((high << 4) | low);
            }
            byte key = 0x15;
            data[0] = (byte) (data[0] ^ 32);
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (prev ^ data[i] ^ (key ^ seed));
                prev = data[i];
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty string on failure, where the other decoders in this package return
            // null.
            return "";
        }
    }
}
