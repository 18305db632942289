/*
 * Parses a trimmed decimal long; bad text throws NumberFormatException.
 */
package core.number.base.parse;

public class NumberParser {

    public static long parseLong(String value) {
        return Long.parseLong(value.trim());
    }
}
