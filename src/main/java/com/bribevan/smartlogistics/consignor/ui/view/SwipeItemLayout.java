/*
 * Lays its children in one horizontal line: child 0 fills the row's width and the rest follow
 * beyond its right edge. Opening scrolls the layout's content sideways, between 0 (closed) and the
 * summed width of the trailing children (fully open). The nested touch listener finds the row
 * under a finger, drags it with dragTo and on release animates it open or shut with smoothTo,
 * whose Scroller is stepped in computeScroll.
 */
package com.bribevan.smartlogistics.consignor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the content and whose other children are buttons laid out to its
 * right; swiping the row left reveals the buttons. The swipe is driven by OnSwipeItemTouchListener
 * on the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller mScroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requires at least one child; its size, resolved against the parent's specs, becomes the
        // row's size.
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        // Remeasured exactly so the content is precisely as wide and tall as the row.
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A button's width comes from its layout param: a fixed width is used exactly, while
            // wrap or match parent leave it unconstrained; its height always matches the row.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side from x 0, so buttons start at the row's width, off screen
            // until scrolled in.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void dragTo(int x) {
        // Clamps to the open range: with buttons 200 and 160px wide, menuWidth is 360, so 500
        // becomes 360 and -20 becomes 0.
        scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
    }

    void smoothTo(int x) {
        // Animates from the current scroll to x; computeScroll applies each step while drawing.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Keeps requesting frames until the Scroller reports it has finished.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any animation and closes the row, so a row that leaves the window comes back
        // closed.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
    }

    /**
     * Lets the rows of a RecyclerView be swiped open. A new touch closes every other open row, and
     * on release a row stays open if dragged past half its buttons' width.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mItem;
        private float mDownX, mDownY, mLastX;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout find(View view) {
            // Depth-first: returns the view itself or the first SwipeItemLayout among its
            // descendants; a null view or no match gives null.
            if (view instanceof SwipeItemLayout) return (SwipeItemLayout) view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    SwipeItemLayout item = find(((ViewGroup) view).getChildAt(i));
                    if (item != null) return item;
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mItem = find(rv.findChildViewUnder(e.getX(), e.getY()));
                // Every other row with a non-zero scroll animates shut; the touched row is left as
                // it is.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    SwipeItemLayout other = find(rv.getChildAt(i));
                    if (other != null && other != mItem && other.getScrollX() != 0) other.smoothTo(0);
                }
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mItem != null) {
                float dx = Math.abs(e.getX() - mDownX);
                // Takes over only once horizontal travel passes the touch slop and exceeds
                // vertical travel, leaving vertical drags to the list's own scrolling.
                if (dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                    // Stops the list's ancestors from taking the gesture while the row is dragged.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    // The drag starts from here, so the slop distance is not applied as a jump.
                    mLastX = e.getX();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mItem == null) return;
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Moving the finger left raises the scroll: last x 300, now 280, adds 20px, then
                // dragTo clamps it.
                mItem.dragTo(mItem.getScrollX() + (int) (mLastX - e.getX()));
                mLastX = e.getX();
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Opens fully if more than half is shown: with menuWidth 360, scroll 181 gives 362
                // > 360 and opens, while 180 closes.
                mItem.smoothTo(mItem.getScrollX() * 2 > mItem.menuWidth() ? mItem.menuWidth() : 0);
                mItem = null;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
