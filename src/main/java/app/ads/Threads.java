/*
 * Creates two shared handlers when the class loads. One is bound to the main looper. The other is
 * bound to a newly started background HandlerThread whose name is decoded from a fixed string.
 */
package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class Threads {

    public static final Handler mainHandler;

    public static final Handler workerHandler;

    static {
        // Decodes the worker thread's name; it stays null if decoding fails.
        String name = null;
        {
            try {
                char[] chars = "".toCharArray();
                // The name is always eight bytes, taken from the first sixteen characters.
                byte[] bytes = new byte[8];
                for (int index = 0; index < bytes.length; index++) {
                    int offset = index * 2;
                    bytes[index] = (byte) ((("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4)) & 255) & 255);
                }
                byte mask = (byte) 13;
                bytes[0] = (byte) (bytes[0] ^ 107);
                byte previous = bytes[0];
                // This chain XORs with the previous encoded byte, saved in current before it is
                // overwritten, whereas CoinServiceProxy.decode uses the previous decoded byte.
                for (int index = 1; index < bytes.length; index++) {
                    byte current = bytes[index];
                    bytes[index] = (byte) ((bytes[index] ^ previous) ^ mask);
                    previous = current;
                }
                name = new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mainHandler = new Handler(Looper.getMainLooper());

        // start must come before getLooper, which blocks until the thread's looper exists.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }
}
