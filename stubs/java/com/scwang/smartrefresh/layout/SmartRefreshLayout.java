// Stand-in for SmartRefreshLayout 1.x (not served): a FrameLayout around its content that runs the refresh listener on
// autoRefresh() or a pull down at the content's top, and the load-more listener on a pull up at its bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mRefreshing, mLoading, mNoMoreData;
    private int[] mPrimaryColorIds;
    private View mHeader, mFooter;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The header and footer come only from the static creators, once, on attach, and the
        // colors from setPrimaryColorsId are applied only then; the library instead recolors an
        // existing header and footer as soon as the colors are set.
        if (mHeader == null && sHeaderCreator != null) mHeader = addEdge((View) sHeaderCreator.createRefreshHeader(getContext(), this), Gravity.TOP);
        if (mFooter == null && sFooterCreator != null) mFooter = addEdge((View) sFooterCreator.createRefreshFooter(getContext(), this), Gravity.BOTTOM);
    }

    private View addEdge(View view, int gravity) {
        if (mPrimaryColorIds != null && mPrimaryColorIds.length > 0) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[0]));
            if (view instanceof TextView && mPrimaryColorIds.length > 1) ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[1]));
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && content != null) {
            // A refresh or load starts only on release, after a pull of more than 60 dp with the
            // content already at that edge, and the header and footer never follow the finger as
            // they do in the library.
            float dy = event.getY() - mDownY, min = 60 * getResources().getDisplayMetrics().density;
            if (dy > min && !content.canScrollVertically(-1)) autoRefresh();
            else if (dy < -min && !content.canScrollVertically(1)) loadMore();
        }
        return super.dispatchTouchEvent(event);
    }

    private void loadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) return;
        mLoading = true;
        if (mFooter instanceof TextView) ((TextView) mFooter).setText(ClassicsFooter.REFRESH_FOOTER_LOADING);
        if (mFooter != null) mFooter.setVisibility(VISIBLE);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        mRefreshing = true;
        if (mHeader != null) mHeader.setVisibility(VISIBLE);
        post(() -> {
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        });
        return true;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColorIds = colorIds;
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    // A finished refresh reloaded the first page, so loading more is possible again.
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        // success is ignored here, whereas in the library a false value makes the header show its
        // failed state.
        postDelayed(() -> {
            mRefreshing = false;
            mNoMoreData = false;
            if (mHeader != null) mHeader.setVisibility(GONE);
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            mLoading = false;
            mNoMoreData = noMoreData;
            if (mFooter != null) mFooter.setVisibility(GONE);
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }
}
