/*
 * Converts dp to rounded pixels: 10 dp at density 1.5 gives (int) 15.5 = 15.
 */
package net.base.util;

import android.content.Context;

public class DisplayUtils {

    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
