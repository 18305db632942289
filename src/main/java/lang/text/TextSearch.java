package lang.text;

// indexOf with Kotlin's default-argument mask: bit 2 resets startIndex to 0, bit 4 resets ignoreCase to false.
public class TextSearch {

    public static int indexOf(CharSequence text, String search, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String source = text.toString();
        if (ignoreCase) {
            source = source.toLowerCase();
            search = search.toLowerCase();
        }
        return source.indexOf(search, Math.max(startIndex, 0));
    }
}
