/*
 * Gathers typed log entries for one request and sends them once to the report endpoint. Callers
 * chain addEntry calls and end with report, which sends the app key, request id, scene, SDK
 * version and a JSON body built by toString through CaptchaContract.request. The reported flag
 * stops a second send, and a type-8 entry with flag 1 in last place holds the report back. Each
 * LogEntry becomes a JSON object stamped with its creation time.
 */
package app.ads;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public String appKey;
    public String requestId;
    /**
     * A Stack, so peek in report returns the most recently added entry, while toString iterates
     * from oldest to newest.
     */
    public Stack<LogEntry> entries;
    /**
     * volatile so a finished report is seen on other threads; it is set before the request is
     * made.
     */
    public volatile boolean reported;
    public String scene;
    public String info;

    public EventReporter addEntry(int type, String message, Boolean flag) {
        this.entries.add(new LogEntry(type, message, flag.booleanValue()));
        return this;
    }

    public void report() {
        if (!this.reported) {
            LogEntry last = this.entries.isEmpty() ? null : this.entries.peek();
            boolean skip = false;
            // For example, ending with addEntry(8, msg, true) keeps report from sending and leaves
            // reported false, so a later call can still send.
            if (last != null && last.type == 8) {
                if (last.flag == 1) {
                    skip = true;
                }
            }
            if (!skip) {
                // Set before sending, so a repeat call does not send again even if this request
                // fails.
                this.reported = true;
                Logger.log(hexDecode("", 56));
                HashMap<String, String> params = new HashMap<>();
                params.put(hexDecode("", 63), this.appKey);
                params.put(xorDecode(""), this.requestId);
                params.put(hexDecode("", 78), this.scene);
                params.put(xorDecode(""), hexDecode("", 99));
                params.put(xorDecode(""), ReportConstants.sdkVersion);
                params.put(xorDecode(""), toString());
                CaptchaContract.request(Endpoints.reportUrl, params, null);
            }
        }
    }

    public EventReporter(String appKey, String requestId, String scene) {
        this.appKey = appKey;
        this.requestId = requestId;
        this.scene = scene;
        this.entries = new Stack();
    }

    /**
     * Base64-decodes the input and XORs each byte with the key cycled by index; any exception
     * yields null.
     */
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

    /**
     * Masks with i ^ 104 and XORs the first byte with 67; for example, i = 56 gives a mask of 56 ^
     * 104 = 80.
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
            byte mask = (byte) ((i ^ 104) & 255);
            data[0] = (byte) (data[0] ^ 67);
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

    @Override
    public String toString() {
        // The entries array is added only when entries exist; a JSONException leaves the object
        // partly filled, and it is still returned.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put(xorDecode(""), this.info);
            if (!this.entries.isEmpty()) {
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    // Each entry is turned into text and parsed back into a JSONObject, so it
                    // nests as an object rather than as a quoted string.
                    array.put(new JSONObject(((LogEntry) it.next()).toString()));
                }
                object.put(hexDecode("", 43), array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static class LogEntry {
        public int type;
        public String message;
        public int flag;
        public long time;

        public LogEntry(int type, String message, boolean flag) {
            this.type = type;
            this.message = message;
            // Stored as 1 or 0, so it is written as a number and report can compare it with 1.
            this.flag = flag ? 1 : 0;
            time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            JSONObject object = new JSONObject();
            try {
                object.put(EventReporter.xorDecode(""), type);
                object.put(EventReporter.hexDecode("", 75), flag);
                object.put(EventReporter.xorDecode(""), message);
                object.put(EventReporter.hexDecode("", 41), time);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }
}
