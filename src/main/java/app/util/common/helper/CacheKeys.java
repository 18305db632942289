package app.util.common.helper;

public class CacheKeys {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder cacheKey(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
