/*
 * Builds two static lookup tables at class load: for each of two decoded keys, a set of accepted
 * values and an integer code, 105118 and 105178. Both maps are keyed by StringTable.decode output,
 * so lookups must use the same decoded strings.
 */
package app.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CodeTable {
    public static Map<String, Set<String>> valuesByKey = new HashMap();
    public static Map<String, Integer> codesByKey = new HashMap();

    static {
        Set singleValues = new HashSet();
        singleValues.add("");
        valuesByKey.put(StringTable.decode(StringTable.SINGLE_KEY), singleValues);
        Set multiValues = new HashSet();
        multiValues.add("");
        multiValues.add("");
        multiValues.add("");
        multiValues.add("");
        multiValues.add("");
        multiValues.add("");
        valuesByKey.put(StringTable.decode(StringTable.MULTI_KEY), multiValues);
        codesByKey.put(StringTable.decode(StringTable.SINGLE_KEY), Integer.valueOf(105118));
        codesByKey.put(StringTable.decode(StringTable.MULTI_KEY), Integer.valueOf(105178));
    }
}
