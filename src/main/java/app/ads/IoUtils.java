/*
 * Provides string decoding helpers that build six constant texts at class load, plus closeQuietly
 * for streams. hexDecode reads character pairs as nibbles, XORs the first byte with 118 and each
 * later byte with a mask of i ^ 29 and the previous raw byte. xorDecode Base64-decodes the input
 * and XORs it with a cycling key. Both helpers catch every exception: hexDecode prints it and
 * returns null, and xorDecode returns null silently.
 */
package app.ads;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static final String TEXT_ALPHA = xorDecode("");
    public static final String TEXT_BETA = hexDecode("", 20);
    public static final String TEXT_GAMMA = xorDecode("");
    public static final String TEXT_DELTA = xorDecode("");
    public static final String TEXT_EPSILON = xorDecode("");
    public static final String TEXT_ZETA = hexDecode("", 8);

    public static String hexDecode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                data[j] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For i = 20 the mask is 20 ^ 29 = 9; for i = 8 it is 8 ^ 29 = 21.
            byte mask = (byte) ((i ^ 29) & 255);
            data[0] = (byte) (data[0] ^ 118);
            byte previous = data[0];
            for (i = 1; i < length; i++) {
                byte current = data[i];
                data[i] = (byte) (previous ^ ((data[i] ^ mask) & 255));
                previous = current;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ignores null and swallows an IOException from close; any other exception still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String xorDecode(String str) {
        try {
            byte[] decode = Base64.decode(str, 0);
            byte[] bytes = "".getBytes();
            int length = bytes.length;
            for (int i = 0; i < decode.length; i++) {
                decode[i] = (byte) (decode[i] ^ bytes[i % length]);
            }
            return new String(decode, "");
        } catch (Exception e) {
            return null;
        }
    }
}
