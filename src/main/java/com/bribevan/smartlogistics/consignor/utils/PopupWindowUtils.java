/*
 * Shows PopupWindows in two ways: placed by gravity over the activity's decor view at full width,
 * or as a drop-down under an anchor at content width. The overloads default dim to true and the
 * dismiss listener to none. Every path goes through one builder that dims the activity window and
 * undoes it on dismiss.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bribevan.smartlogistics.consignor.interfaces.IPopwindowDismiss;

/**
 * Popups over the activity window. A tap outside closes them; with dim set the activity is dimmed
 * while the popup shows.
 */
public class PopupWindowUtils {

    public static PopupWindow showPopupWindow(Activity activity, View view, boolean focusable, int gravity) {
        return showPopupWindow(activity, view, focusable, gravity, true);
    }

    public static PopupWindow showPopupWindow(Activity activity, View view, boolean focusable, int gravity, boolean dim) {
        return showPopupWindow(activity, view, focusable, gravity, dim, null);
    }

    public static PopupWindow showPopupWindow(Activity activity, View view, boolean focusable, int gravity, boolean dim, IPopwindowDismiss dismiss) {
        // Full width with zero offsets lets a gravity such as BOTTOM pin the popup to a screen
        // edge.
        PopupWindow window = create(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, focusable, dim, dismiss);
        window.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        return window;
    }

    /** A drop-down menu below anchor. */
    public static PopupWindow showPopupWindowWithMenu(Activity activity, View view, ImageView anchor, boolean focusable, boolean dim) {
        PopupWindow window = create(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT, focusable, dim, null);
        window.showAsDropDown(anchor);
        return window;
    }

    private static PopupWindow create(Activity activity, View view, int width, boolean focusable, boolean dim, IPopwindowDismiss dismiss) {
        PopupWindow window = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // A background drawable is what lets outside taps dismiss the popup on older Android
        // versions; making it transparent keeps the view's own look.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        if (dim) {
            // Dims the whole activity window; the count of open popups is not tracked, so
            // dismissing any one dimmed popup restores full opacity.
            setAlpha(activity, 0.5f);
        }
        // Runs on every dismissal, and restores the alpha before calling the caller's listener.
        window.setOnDismissListener(() -> {
            if (dim) {
                setAlpha(activity, 1f);
            }
            if (dismiss != null) {
                dismiss.onDismiss();
            }
        });
        return window;
    }

    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
