/*
 * Cache options for ImageRequestBuilder; giving any of them turns off both memory and disk
 * caching.
 */
package app.image.loader;

public enum CachePolicy {
    NO_CACHE,
    NO_STORE
}
