/*
 * Turns AppCompat's loading of vector drawables from resources on or off.
 */
package ext.ui.init;

import androidx.appcompat.app.AppCompatDelegate;

public class AppInitializer {

    public static void init(boolean vectorsFromResources) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(vectorsFromResources);
    }
}
