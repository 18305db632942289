/*
 * Loads a drawable resource through AppCompatResources, which also inflates vector drawables on
 * older platform versions.
 */
package ext.ui.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableResolver {

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
