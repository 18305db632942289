/*
 * Keeps one Typeface per asset path in a static map shared by every caller. get looks in the map
 * first and builds from the assets only on a miss.
 */
package base.lib.common.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

// Typefaces loaded from assets once; the default typeface when the asset is not packaged.
public class TypefaceCache {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface get(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            // The fallback is stored as well, so a missing asset is attempted only once while the
            // static map lives.
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
