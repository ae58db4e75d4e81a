/*
 * Turns encoded strings back into text with two schemes: Base64 followed by a repeating-key XOR,
 * or hex pairs followed by a chained XOR that mixes each byte with the previous encoded byte. Both
 * return null on any exception instead of throwing.
 */
package app.ads;

import android.util.Base64;

public class StringDecoder {

    public static String decodeBase64Xor(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            int length = bytes.length;

            String key = "";
            byte[] keyBytes = key.getBytes();
            int keyLength = keyBytes.length;

            for (int i = 0; i < length; ++i) {
                int c = bytes[i];
                // The key repeats through the modulo, so with a 3-byte key, byte 5 uses key byte
                // 2.
                c ^= keyBytes[i % keyLength];
                bytes[i] = (byte) c;
            }
            String value = new String(bytes, "utf-8");
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeHexXor(String hexString, int unicode) {
        try {
            // An odd trailing hex character is ignored; empty input makes d[0] below throw, so
            // null is returned.
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] d = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each character's index in the lookup alphabet is its nibble, high nibble first.
                d[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }

            byte key = (byte) (unicode ^ 61);
            // The first byte only gets a fixed XOR; every later byte depends on the one before it.
            d[0] = (byte) (50 ^ d[0]);
            byte lastByte = d[0];
            for (int i = 1; i < length; i++) {
                int cur = d[i];
                d[i] = (byte) (d[i] ^ lastByte ^ key);
                // Keeps the byte as it was before decoding, so the chain runs over encoded bytes,
                // not decoded ones.
                lastByte = (byte) cur;
            }

            return new String(d, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
