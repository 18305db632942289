/*
 * Converts dp to pixels with the display density; dp and dpToPx forward to dp2px.
 */
package app.common.util;

import android.content.Context;

public class DensityUtil {

    public static int screenWidth;

    public static int dp2px(Context context, double dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, double dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
