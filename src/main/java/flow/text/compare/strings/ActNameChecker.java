/*
 * Null-aware string helpers. Each equality method, whatever its name, ends in TextUtils.equals,
 * where two nulls are equal and null never equals a non-null string. The rest test emptiness,
 * containment and prefixes, split text and lowercase it, treating null as empty or false instead
 * of throwing.
 */
package flow.text.compare.strings;

import android.text.TextUtils;

import java.util.Locale;

// String comparisons and small text helpers.
public class ActNameChecker {

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameName(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isSameAccount(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isSameSpecs(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isEqual(String a, String b) {
        return isSame(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return isSame(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return isSame(a, b);
    }

    public static boolean matches(String a, String b) {
        return isSame(a, b);
    }

    public static boolean isRole(String role, String expected) {
        return isSame(role, expected);
    }

    /**
     * False as soon as any value is null or empty; with no arguments at all it returns true.
     */
    public static boolean isNotEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    public static String[] split(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return new String[0];
        }
        // separator is a regular expression, and trailing empty parts are dropped: "a,,b," split
        // on "," gives "a", "" and "b".
        return text.split(separator);
    }

    public static String normalize(String text) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "ID" stays "id"
        // even under a Turkish locale.
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    public static String normalizeCode(String code) {
        return normalize(code);
    }

    public static String toResourceName(String code) {
        return normalize(code);
    }
}
