/*
 * Creates files in a subdirectory of the app's cache directory. The subdirectory name, file prefix
 * and suffix are decoded once at class load from fixed encoded strings by the two local decoders.
 * createCacheFile joins the directory path, the prefix, the ad id with a decoded substring
 * removed, a decoded separator, the current millis and the suffix, so two files for one ad differ
 * by timestamp.
 */
package app.ads;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.IOException;

public class FileCacheHelper {

    /**
     * Static initializers run in textual order; these calls are safe at this point because the
     * decoders read no static fields.
     */
    public static final String cacheDirName = decodeString("", 52);
    public static final String filePrefix = decodeBase64Xor("");
    public static final String fileSuffix = decodeBase64Xor("");

    // Hex-decodes, then XORs each byte with the preceding encoded byte and the key
    private static String decodeString(String encoded, int seed) {
        try {
            // Two characters make one byte, and an odd trailing character is ignored; input
            // shorter than two characters makes data[0] fail, and the catch returns null.
            int len = encoded.length() / 2;
            char[] chrs = encoded.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chrs[i * 2]);
                int low = "".indexOf(chrs[i * 2 + 1]);
                data[i] = (byte) ((high << 4) | low);
            }
            byte key = (byte) seed;
            // Only the first byte is masked with the constant alone; later bytes use the previous
            // encoded byte, saved in next before the overwrite, plus the seed byte.
            data[0] = (byte) (data[0] ^ 32);
            byte prev = data[0];
            for (int i = 1; i < len; i++) {
                byte next = data[i];
                data[i] = (byte) (prev ^ data[i] ^ key);
                prev = next;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Creates missing parent directories, and an existing file at the same path is returned as it
     * is, not truncated; createNewFile failures surface as IOException.
     */
    public static File createCacheFile(Context context, String adId) throws IOException {
        String cacheDirPath = getCacheDirPath(context);
        long timestamp = System.currentTimeMillis();
        String temp = adId.replace(FileCacheHelper.decodeBase64Xor(""), "");
        String builder = StringBuilderUtil.create(cacheDirPath).append(File.separator).append(filePrefix).append(temp).append(FileCacheHelper.decodeBase64Xor("")).append(timestamp).append(fileSuffix).toString();
        File cacheFile = new File(builder);
        if (!cacheFile.exists()) {
            cacheFile.getParentFile().mkdirs();
            cacheFile.createNewFile();
        }
        return cacheFile;
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator + cacheDirName;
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
            // Any decoding or charset failure returns null instead of throwing.
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
