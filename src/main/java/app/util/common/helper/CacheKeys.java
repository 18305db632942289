/*
 * Static string, text-field and request helpers, many of them aliases. concat, cacheKey,
 * newBuilder, startWith and appendWithSeparator build strings by plain concatenation; getText and
 * its aliases read an EditText's content trimmed of surrounding whitespace; send and the request
 * aliases apply ApiRequestFactory to a Flowable with compose. Most aliases delegate, but textOf
 * and withRetry repeat the body, so a change to getText or send does not reach them.
 */
package app.util.common.helper;

public class CacheKeys {

    public static String concat(String prefix, Object value) {
        // concat("user_", 42) gives "user_42"; a null value is appended as "null".
        return prefix + value;
    }

    public static StringBuilder cacheKey(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    // text of an input, trimmed, and its length

    public static String getText(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String text(android.widget.EditText editText) {
        return getText(editText);
    }

    public static int getTextLength(android.widget.EditText editText) {
        // Counts the trimmed text, so "  ab " gives 2.
        return getText(editText).length();
    }

    public static int textLength(android.widget.EditText editText) {
        return getTextLength(editText);
    }

    public static int getLength(android.widget.EditText editText) {
        return getTextLength(editText);
    }

    // a request runs on the io thread and answers on the main thread

    public static <T> io.reactivex.Flowable<T> send(io.reactivex.Flowable<T> request) {
        // A new ApiRequestFactory is created for every call, and the returned Flowable is the
        // composed one, not the argument.
        return request.compose(new app.network.subscribe.ApiRequestFactory<T>());
    }

    public static <T> io.reactivex.Flowable<T> bindRequest(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static <T> io.reactivex.Flowable<T> wrapRequest(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static <T> io.reactivex.Flowable<T> prepareRequest(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    /**
     * Behaves exactly as send, like cache, applyCache, bindRequest, wrapRequest, prepareRequest,
     * prepare and wrap.
     */
    public static <T> io.reactivex.Flowable<T> cached(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static <T> io.reactivex.Flowable<T> wrap(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static String textOf(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    // requests run on the io thread, results come back on the main thread
    public static <T> io.reactivex.Flowable<T> withRetry(io.reactivex.Flowable<T> request) {
        // Applies the same transformer as send, written out rather than delegated.
        return request.compose(new app.network.subscribe.ApiRequestFactory<T>());
    }

    public static <T> io.reactivex.Flowable<T> cache(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static <T> io.reactivex.Flowable<T> prepare(io.reactivex.Flowable<T> request) {
        return send(request);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }

    public static String appendWithSeparator(StringBuilder builder, String text, String separator) {
        // appendWithSeparator(startWith("a"), "b", ",") returns "ab,"; the builder itself is
        // changed and keeps growing across calls.
        return builder.append(text).append(separator).toString();
    }

    public static <T> io.reactivex.Flowable<T> applyCache(io.reactivex.Flowable<T> request) {
        return send(request);
    }
}
