/*
 * Shared entry point: get and getInstance return the same object, and load starts a fresh
 * ImageRequestBuilder for the URL on each call.
 */
package app.image.loader;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(url);
    }
}
