/*
 * Returns a new StringBuilder already holding the given string.
 */
package app.ads;

public final class StringBuilderUtil {

    public static StringBuilder create(String string) {
        return new StringBuilder().append(string);
    }
}
