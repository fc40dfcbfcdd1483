/*
 * Builds a vertical bar in code: a status-bar spacer row, hidden until requested, over a
 * fixed-height title row holding a left item, a centred title and, in an end-aligned row, two more
 * items. The chainable setters change these text views, or the status-bar flags and colour of the
 * hosting Activity's window; window changes are skipped when the context is not an Activity. A
 * scroll hookup re-tints the bar's own background on each scroll change in proportion to how far
 * the given view has scrolled, and can pass that fraction on to a callback.
 */
package com.bribevan.smartlogistics.consignor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Navigation bar built in code: a status-bar spacer above a title row with a left back item, a
 * centred title and two right-hand items. Every setter returns the bar.
 */
public class SJNavigationBar extends LinearLayout {

    /**
     * Spacer with the system status-bar height; it only takes space once
     * isStartusBarHideAndBgColor(true) makes it visible.
     */
    private final View mStatusBar;
    private final FrameLayout mTitleBar;
    /**
     * mRight2 sits to the left of mRight because it is added first to the horizontal end-aligned
     * row.
     */
    private final TextView mLeft, mCenter, mRight, mRight2;
    /**
     * Target colour for scroll tinting; its own alpha is the most opacity reached, opaque white by
     * default.
     */
    private int mToggleColor = Color.WHITE;

    public SJNavigationBar(Context context) {
        this(context, null);
    }

    public SJNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStatusBar = new View(context);
        // Looks up the platform dimension by name; when it is missing the id is 0 and the spacer
        // gets height 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        addView(mStatusBar, LayoutParams.MATCH_PARENT, id == 0 ? 0 : getResources().getDimensionPixelSize(id));
        mStatusBar.setVisibility(GONE);
        mTitleBar = new FrameLayout(context);
        addView(mTitleBar, LayoutParams.MATCH_PARENT, dp(44));
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: each item is as wide as its text plus
        // padding and fills the row's height.
        mLeft = text(mTitleBar, new FrameLayout.LayoutParams(-2, -1, Gravity.START), 14);
        mCenter = text(mTitleBar, new FrameLayout.LayoutParams(-2, -1, Gravity.CENTER), 17);
        // The two right-hand items share one horizontal row pinned to the end, so they stay
        // adjacent whatever their widths.
        LinearLayout right = new LinearLayout(context);
        mTitleBar.addView(right, new FrameLayout.LayoutParams(-2, -1, Gravity.END));
        mRight2 = text(right, new LayoutParams(-2, -1), 14);
        mRight = text(right, new LayoutParams(-2, -1), 14);
    }

    /**
     * Creates a centred single-line item with its text size in sp and 14dp side padding, and adds
     * it to parent so the caller only keeps the reference.
     */
    private TextView text(ViewGroup parent, ViewGroup.LayoutParams params, int sp) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(sp);
        t.setSingleLine();
        t.setPadding(dp(14), 0, dp(14), 0);
        parent.addView(t, params);
        return t;
    }

    /**
     * Converts dp to pixels for this display, truncating any fraction; at density 2.75, 44dp gives
     * 121px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Only a context that is itself an Activity yields a window; any other, including a wrapper
     * around one, gives null, and the setters then skip their window changes.
     */
    private Window window() {
        return getContext() instanceof Activity ? ((Activity) getContext()).getWindow() : null;
    }

    /**
     * Places the drawable left of the item's text. A positive size makes its bounds a size-by-size
     * square; 0 or less uses the drawable's own width and height.
     */
    private void icon(TextView t, int res, int size) {
        Drawable d = ContextCompat.getDrawable(getContext(), res);
        d.setBounds(0, 0, size > 0 ? size : d.getIntrinsicWidth(), size > 0 ? size : d.getIntrinsicHeight());
        t.setCompoundDrawables(d, null, null, null);
    }

    /** Dark status-bar icons and text when true, light ones when false. */
    public SJNavigationBar isStatusBarTextColorBlack(boolean black) {
        Window w = window();
        if (w != null) {
            View decor = w.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar flag is toggled; other system UI flags already on the
            // decor view are kept.
            decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return this;
    }

    /**
     * With hide the page is laid out under the status bar and the bar keeps a spacer of the status
     * bar's height. colorRes (a colour resource, or 0 for transparent) colours the status bar.
     */
    public SJNavigationBar isStartusBarHideAndBgColor(boolean hide, int colorRes) {
        Window w = window();
        if (w != null) {
            // Layout flags are only ever added here: passing false later does not clear them, it
            // only hides the spacer and still sets the colour.
            if (hide) {
                View decor = w.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            w.setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), colorRes));
        }
        // The spacer stands in for the status bar that the content now draws under, keeping the
        // title row below it.
        mStatusBar.setVisibility(hide ? VISIBLE : GONE);
        return this;
    }

    public SJNavigationBar setCustomStatusBarBackgroundColor(int color) {
        mStatusBar.setBackgroundColor(color);
        return this;
    }

    public SJNavigationBar setCustomTitleBarBackgroundColor(int color) {
        mTitleBar.setBackgroundColor(color);
        return this;
    }

    public SJNavigationBar setNavBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** Colour the bar fades to while the page scrolls (see setToggleBackgroundWith*). */
    public SJNavigationBar setNavToggleBackgroundColor(int color) {
        mToggleColor = color;
        return this;
    }

    /** Texts of the left, centre, right and second right item, in that order. */
    public SJNavigationBar setNavText(String... texts) {
        // Texts map onto views by index, so at most four may be passed; fewer texts leave the
        // later items unchanged.
        TextView[] views = {mLeft, mCenter, mRight, mRight2};
        for (int i = 0; i < texts.length; i++) {
            views[i].setText(texts[i]);
        }
        return this;
    }

    public SJNavigationBar setTextCenter(String text) {
        mCenter.setText(text);
        return this;
    }

    public SJNavigationBar setTextColor(int color) {
        for (TextView t : new TextView[]{mLeft, mCenter, mRight, mRight2}) {
            t.setTextColor(color);
        }
        return this;
    }

    public SJNavigationBar setTextLeftIcon(int res) {
        return setTextLeftIcon(res, 0);
    }

    public SJNavigationBar setTextLeftIcon(int res, int size) {
        icon(mLeft, res, size);
        return this;
    }

    public SJNavigationBar setTextRightIcon(int res, int size) {
        icon(mRight, res, size);
        return this;
    }

    public SJNavigationBar setTextRight2Icon(int res, int size) {
        icon(mRight2, res, size);
        return this;
    }

    public SJNavigationBar setOnClickLeft(ISJNavigationBarLeftEvent event) {
        // The callback receives this bar, not the tapped view.
        mLeft.setOnClickListener(v -> event.onClickLeftUI(this));
        return this;
    }

    public SJNavigationBar setOnClickRight(ISJNavigationBarRightEvent event) {
        mRight.setOnClickListener(v -> event.onClickRightUI(this));
        return this;
    }

    public SJNavigationBar setOnClickRight2(ISJNavigationBarRightEvent event) {
        // Reports through the same onClickRightUI method as the first right item, so one listener
        // shared by both cannot tell which was tapped.
        mRight2.setOnClickListener(v -> event.onClickRightUI(this));
        return this;
    }

    public SJNavigationBar setToggleBackgroundWithScrollView(ScrollView scrollView) {
        return toggleWith(scrollView, null);
    }

    public SJNavigationBar setToggleBackgroundWithScrollView(ScrollView scrollView, IToggleAlpha toggleAlpha) {
        return toggleWith(scrollView, toggleAlpha);
    }

    public SJNavigationBar setToggleBackgroundWithNestedScrollView(NestedScrollView scrollView) {
        return toggleWith(scrollView, null);
    }

    /** The bar turns from its background to the toggle colour over the first bar-height of scrolling. */
    private SJNavigationBar toggleWith(View scrollView, IToggleAlpha toggleAlpha) {
        // Registered on the view tree observer, which fires for scroll changes anywhere in the
        // window; each call recomputes from the given view's current scrollY.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Fraction of one bar height scrolled, capped at 1; Math.max avoids dividing by zero
            // before layout. With a 200px bar, scrollY 50 gives 0.25 and scrollY 300 gives 1.
            float alpha = Math.min(1f, scrollView.getScrollY() / (float) Math.max(1, getHeight()));
            // Scales the toggle colour's alpha and keeps its RGB: opaque white at 0.25 gets alpha
            // round(63.75) = 64, i.e. 0x40FFFFFF. At scrollY 0 the alpha is 0, replacing any
            // setNavBackgroundColor colour with a transparent one.
            setBackgroundColor((Math.round(Color.alpha(mToggleColor) * alpha) << 24) | (mToggleColor & 0xFFFFFF));
            if (toggleAlpha != null) {
                toggleAlpha.alpha(alpha);
            }
        });
        return this;
    }

    public interface ISJNavigationBarLeftEvent {
        void onClickLeftUI(SJNavigationBar navigationBar);
    }

    public interface ISJNavigationBarRightEvent {
        void onClickRightUI(SJNavigationBar navigationBar);
    }

    public interface IToggleAlpha {
        void alpha(float alpha);
    }
}
