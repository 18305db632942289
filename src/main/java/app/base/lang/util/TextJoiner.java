/*
 * Appends the number's decimal text to the prefix, e.g. "No." and 5 give "No.5".
 */
package app.base.lang.util;

public class TextJoiner {

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
