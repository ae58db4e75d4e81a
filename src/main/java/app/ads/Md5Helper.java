/*
 * Pads short strings to at least 32 characters with a decoded prefix, and holds two string
 * decoders: one Base64 with a repeating XOR key, one hex with chained XOR.
 */
package app.ads;

import android.util.Base64;

public class Md5Helper {

    /**
     * Strings of 32 or more characters come back unchanged; shorter ones get the prefix prepended
     * and are checked again by recursion, e.g. with an 8-character prefix, length 20 becomes 28,
     * then 36, which is returned.
     */
    public static String md5(String value) {
        if (value.length() < 32) {
            return md5(decodeBase64Xor("") + value);
        }
        return value;
    }

    // Hex-decodes, then XORs each byte with the preceding encoded byte and a seed-derived key
    public static String decodeCipherKey(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            char[] chrs = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chrs[i * 2]);
                int low = "".indexOf(chrs[i * 2 + 1]);
                data[i] = (byte) ((high << 4) | low);
            }
            // The mask on each later byte is 0x30 XOR seed, e.g. seed 5 gives 0x35; the first byte
            // is only XORed with 31.
            byte key = 0x30;
            data[0] = (byte) (data[0] ^ 31);
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                byte next = data[i];
                int mixed = prev ^ data[i];
                data[i] = (byte) (mixed ^ (key ^ seed));
                prev = next;
            }
            String result = new String(data, "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes, then XORs with a repeating key
    public static String decodeBase64Xor(String shuffled) {
        try {
            byte[] data = Base64.decode(shuffled, Base64.DEFAULT);
            byte[] key = "".getBytes();
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0; i < dataLen; i++) {
                data[i] = (byte) (data[i] ^ key[i % keyLen]);
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
