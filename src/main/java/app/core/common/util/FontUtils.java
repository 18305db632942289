/*
 * getTypeface returns TypefaceCache's Typeface for the asset path, passing the context on.
 */
package app.core.common.util;

import android.content.Context;
import android.graphics.Typeface;

import base.lib.common.font.TypefaceCache;

public class FontUtils {

    public static Typeface getTypeface(Context context, String assetPath) {
        return TypefaceCache.get(context, assetPath);
    }
}
