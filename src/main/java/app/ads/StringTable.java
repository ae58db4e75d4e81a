/*
 * Maps numeric result codes to message strings decoded once at class load by two local decoders,
 * one Base64 with a repeating XOR key and one hex with chained XOR.
 */
package app.ads;

import android.util.Base64;

public class StringTable {
    /**
     * Initializers run in textual order, so this field is decoded before the static block at the
     * end of the class.
     */
    public static final String msgUnknown = StringTable.decodeCipher("", 70);
    public static final String msgAccount;
    public static final String msgPayment;
    public static final String msgRisk;
    public static final String msgDefault;
    public static final String msgAuthFailed;
    public static final String msgForbidden;
    public static final String msgRateLimited;
    public static final String msgVersion;
    public static final String msgProfile;
    public static final String msgBind;
    public static final String msgSync;
    public static final String msgLocked;
    public static final String msgExpired;
    public static final String msgDefaultAlt;
    public static final String msgVersionAlt;

    /**
     * Codes in a group share a message, e.g. 2100 gives msgAuthFailed and 9002 and 9004 both give
     * msgPayment. 2113 maps to msgDefaultAlt, the same string as msgDefault, so it reads like an
     * unlisted code such as 5000; 2114 reads like 1001.
     */
    public static String getMessageByCode(int code) {
        switch (code) {
            case 1001: return msgVersion;
            case 2001: case 2100: case 2101: case 2102: return msgAuthFailed;
            case 2600: return msgRateLimited;
            case 2702: case 2601: case 2602: case 2603: case 2604: case 2605: return msgForbidden;
            case 2111: case 2115: case 2116: return msgLocked;
            case 2112: return msgExpired;
            case 2113: return msgDefaultAlt;
            case 2114: return msgVersionAlt;
            case 3001: return msgProfile;
            case 3002: return msgBind;
            case 3003: return msgSync;
            case 9001: return msgAccount;
            case 9002: return msgPayment;
            case 9003: return msgRisk;
            case 9004: return msgPayment;
            case 4000: return msgUnknown;
            default: return msgDefault;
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

    // Hex-decodes, then XORs each byte with the preceding encoded byte and a seed-derived key
    public static String decodeCipher(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            char[] chrs = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chrs[i * 2]);
                int low = "".indexOf(chrs[i * 2 + 1]);
                data[i] = (byte) ((high << 4) | low);
            }
            // The mask on each later byte is 2 XOR seed, e.g. seed 70 gives 68; the first byte is
            // only XORed with 109.
            byte key = 2;
            data[0] = (byte) (data[0] ^ 109);
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                byte next = data[i];
                int mixed = prev ^ data[i];
                data[i] = (byte) (mixed ^ (key ^ seed));
                prev = next;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        msgAccount = decodeBase64Xor("");
        msgPayment = decodeCipher("", 54);
        msgRisk = decodeBase64Xor("");
        msgDefault = decodeBase64Xor("");
        msgAuthFailed = decodeCipher("", 41);
        msgForbidden = decodeBase64Xor("");
        msgRateLimited = decodeCipher("", 1);
        msgVersion = decodeCipher("", 94);
        msgProfile = decodeBase64Xor("");
        msgBind = decodeBase64Xor("");
        msgSync = decodeBase64Xor("");
        msgLocked = decodeBase64Xor("");
        msgExpired = decodeBase64Xor("");
        msgDefaultAlt = msgDefault;
        msgVersionAlt = msgVersion;
    }
}
