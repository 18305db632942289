/*
 * getTypeface and getFont are the same lookup: both return TypefaceCache's Typeface for the asset
 * path, so equal arguments give equal results.
 */
package app.base.common.util;

import android.content.Context;
import android.graphics.Typeface;

import base.lib.common.font.TypefaceCache;

public class FontUtil {

    public static Typeface getTypeface(Context context, String assetPath) {
        return TypefaceCache.get(context, assetPath);
    }

    public static Typeface getFont(Context context, String assetPath) {
        return TypefaceCache.get(context, assetPath);
    }
}
