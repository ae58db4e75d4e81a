/*
 * Holds one static map from string keys to byte arrays; it starts null.
 */
package app.ads;

import java.util.HashMap;

public class ByteCache {
    public static HashMap<String, byte[]> entries;
}
