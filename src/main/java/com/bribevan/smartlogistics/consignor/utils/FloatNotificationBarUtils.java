/*
 * Shows short-lived notification views in a full-width overlay attached over an activity's window,
 * placed by the given gravity with 10 dp side and 35 dp top and bottom margins. init, which the
 * constructor also runs, first tears down any earlier overlay through close. It then builds a
 * FrameLayout holding a vertical LinearLayout and adds it to the window. show appends a view to
 * that column, slides it in, and after 3 seconds shrinks it away and removes it. close detaches
 * the overlay and drops the activity reference, so show does nothing until init runs again.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

// 关于使用说明：初始化 -》init()，新建 View -》show(view)
// 需要退出前/任何时候记得 close()，避免内容泄漏
public class FloatNotificationBarUtils {

    private FrameLayout rootLayout;
    private Activity activity;
    private LinearLayout contentLayout;

    public FloatNotificationBarUtils(Activity activity, int gravity) {
        init(activity, gravity);
    }

    public void init(Activity activity, int gravity) {
        // Closing first means re-initialising never leaves an older overlay behind in the window.
        close();
        this.activity = activity;
        rootLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        lp.setMargins(dp2px(activity, 10), dp2px(activity, 35), dp2px(activity, 10), dp2px(activity, 35));
        contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(contentLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The decor view is the window's top-level view, so the overlay draws above the activity's
        // own content.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(rootLayout, lp);
    }

    public void close() {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout = null;
        }
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            // The overlay is removed from whatever parent holds it, and the check skips this step
            // if it was never attached.
            if (rootLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            }
            rootLayout = null;
        }
        if (activity != null) activity = null;
    }

    public boolean isExist() {
        if (activity != null && contentLayout != null || rootLayout != null) return true;
        return false;
    }

    public void show(final View view) {
        // Calls made after close, or with a null view, are ignored.
        if (contentLayout == null || activity == null || view == null) return;
        contentLayout.addView(view);
        // Slides the view from an x offset of 1000 back to 0 over 500 ms.
        ViewAnimator.animate(view).translationX(1000, 0f).duration(500).start();
        // Each call starts its own 3000 ms timer, so several views can be stacked in the column at
        // once and leave one by one.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator.animate(view).scale(1, 0).duration(500).start().onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // close() may have run while the view was still shown
                        if (contentLayout != null) {
                            contentLayout.removeView(view);
                        }
                    }
                });
            }
        }, 3000);
    }

    public static int dp2px(Activity activity, int dpValue) {
        // Scales by the screen density and truncates toward zero; for example, 10 dp at density
        // 2.0 gives 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, activity.getResources().getDisplayMetrics());
    }

}
