/*
 * Static map from integer id to a long timestamp; put replaces any earlier value stored for the
 * same id.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class TimestampCache {
    public static Map<Integer, Long> times = new HashMap<Integer, Long>();

    public static void put(int id, long timestamp) {
        TimestampCache.times.put(id, timestamp);
    }

}
