/*
 * Turns a string of hex character pairs into text by reversing a chained XOR over the bytes. The
 * static initializer runs one decode when the class loads and discards the result.
 */
package app.ads;

import android.os.Binder;

public abstract class BinderStub extends Binder implements TokenService {

    public static final int defaultCode = 0;

    static {
        decryptString("", 22);
    }

    // Decodes a hex string and undoes the chained XOR obfuscation.
    public static String decryptString(String encryptedHex, int key) {
        try {
            int length = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Key 22 gives 22 ^ 0x1c = 10. Each later byte is XORed with the previous decoded byte
            // and this value, so the bytes must be undone in order.
            byte keyByte = (byte) (key ^ 0x1c);
            bytes[0] ^= 0x2b;
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ keyByte);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
