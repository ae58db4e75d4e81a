/*
 * Appends value and suffix to the caller's builder and returns all its text.
 */
package app.ads;

public final class StringAppender {

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
