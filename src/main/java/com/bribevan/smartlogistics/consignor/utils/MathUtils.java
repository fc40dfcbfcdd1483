/*
 * Converts dp to pixels from display density, either as an unrounded float or as a rounded int.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.content.res.Resources;

public class MathUtils {

    /** dp to px with the screen density. */
    public static float dp2px(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, which gives
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
