/*
 * Returns the Typeface for an asset path by passing the context and path on to TypefaceCache.get.
 */
package app.base.common.util;

import android.content.Context;
import android.graphics.Typeface;

import base.lib.common.font.TypefaceCache;

public class FontLoader {

    public static Typeface loadTypeface(Context context, String assetPath) {
        return TypefaceCache.get(context, assetPath);
    }
}
