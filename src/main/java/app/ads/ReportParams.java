/*
 * Plain holder for SDK, app and device settings. toReportString joins a chosen set of its fields,
 * Keys.keyE and Keys.keyG in a fixed order, with separators decoded by its two local decoders.
 */
package app.ads;

import android.util.Base64;

import org.json.JSONObject;

public class ReportParams {
    public String sdkVersion;
    public String packageName;
    public int timeout;
    public int versionCode;
    public String deviceId;
    public String appId;
    public JSONObject extraJson;
    public String appKey;
    public String channel;
    public boolean testMode;
    public boolean enableLog;
    public boolean autoLogin;
    public boolean sandbox;
    public boolean encrypted;
    /**
     * Both defaults go into the report string as they are unless changed: loginType 0 and
     * environment 1.
     */
    public int loginType = 0;
    public int timeoutMillis;
    public int environment = 1;
    public int retryCount;

    public String toReportString() {
        // Without extraJson the result is an empty string rather than a partial record, however
        // many other fields are set.
        if (extraJson == null) {
            return "";
        }
        // Field order and separators make up the format, so reordering changes the output.
        // Booleans are written as 1 or 0, and StringBuilder writes a null String field as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(appId).append(ReportParams.decodeCipher("", 60));
        sb.append(appKey).append(ReportParams.decodeBase64Xor("")).append(sdkVersion).append(ReportParams.decodeCipher("", 109));
        sb.append(deviceId).append(ReportParams.decodeBase64Xor("")).append(extraJson.toString()).append(ReportParams.decodeBase64Xor("")).append(Keys.keyE).append(ReportParams.decodeBase64Xor("")).append(loginType);
        sb.append(ReportParams.decodeBase64Xor("")).append((autoLogin ? 1 : 0)).append(ReportParams.decodeBase64Xor("")).append(environment);
        sb.append(ReportParams.decodeBase64Xor("")).append((enableLog ? 1 : 0)).append(ReportParams.decodeBase64Xor("")).append(channel);
        sb.append(ReportParams.decodeBase64Xor("")).append(packageName).append(ReportParams.decodeCipher("", 46)).append(versionCode);
        sb.append(ReportParams.decodeCipher("", 87)).append(Keys.keyG);
        return sb.toString();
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
            // The mask on each later byte is 0x71 XOR seed, e.g. seed 60 gives 0x4D; the first
            // byte is only XORed with 66.
            byte key = 0x71;
            data[0] = (byte) (data[0] ^ 66);
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                byte next = data[i];
                data[i] = (byte) (prev ^ data[i] ^ (key ^ seed));
                prev = next;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
