/*
 * Reads the screen width in pixels, and renders a view group into a bitmap sized to its children.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

public class ScreenUtils {

    public static int getScreenWidth() {
        // Reads the system Resources instead of an app context's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Draws the whole scrolling content, including the part scrolled out of sight. */
    public static Bitmap getBitmapByView(ViewGroup view) {
        // The height is the sum of child heights, ignoring padding and margins: children of 800
        // and 1200 px give 2000. The view must be laid out first, because a zero width or height
        // makes createBitmap throw.
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so that transparent parts of the view render on white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
