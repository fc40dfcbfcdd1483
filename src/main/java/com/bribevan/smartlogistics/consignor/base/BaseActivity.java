/*
 * Common base for activities. onCreate records the activity as its own context, measures the
 * status bar and applies transparency per isHideStatusBar. It then sets the view from
 * getContentView, binds ButterKnife fields and registers with the default EventBus, and only after
 * that calls initView and initData. onDestroy unregisters through recycleResources. Subclasses
 * also get helpers that place a view below the status bar, with or without a 50 dp bar, plus a
 * logging shortcut.
 */
package com.bribevan.smartlogistics.consignor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: builds the content from getContentView, binds it, registers for EventBus,
 * then calls initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity mActivity;
    public Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Measured once in onCreate and 0 before that.
     */
    protected int statusHeight;

    public abstract View getContentView();

    public abstract void initView();

    public abstract void initData();

    /** true: the status bar is transparent and the content is drawn beneath it */
    public abstract boolean isHideStatusBar();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        mInflater = getLayoutInflater();
        // Measured before any subclass hook, so initView can already use statusHeight for margins.
        statusHeight = AppUtils.getStatusBarHeight(this);
        AppUtils.makeStatusBarTransparent(this, isHideStatusBar());
        // The content view must exist before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(getContentView());
        ButterKnife.bind(this);
        // This check avoids EventBus's error on a second registration if a subclass has already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus refuses a class with no @Subscribe method; onMessageEvent below provides
            // one for every subclass.
            EventBus.getDefault().register(this);
        }
        // initView runs before initData, so data loading can rely on views that are already bound
        // and set up.
        initView();
        initData();
    }

    /**
     * Empty by default. Subclasses override it to react to EventBusBean posts, which are delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
    }

    public boolean supportSlideBack() {
        return true;
    }

    /**
     * Overrides must call super, or the EventBus registration stays and the bus keeps a reference
     * to the finished activity.
     */
    public void recycleResources() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        recycleResources();
        super.onDestroy();
    }

    /** Puts the view below the status bar and the 50 dp navigation bar. */
    public void topMargin(View view) {
        // Uses the height measured in onCreate, so a call made before onCreate gives only the 50
        // dp offset.
        topMargin(statusHeight, view);
    }

    /**
     * Sets the top margin to resHeight plus 50 dp converted to pixels; a resHeight of 60 gives 60
     * plus dp2px(50). The view's layout params must be MarginLayoutParams, or the cast throws
     * ClassCastException.
     */
    public void topMargin(int resHeight, View view) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = resHeight + (int) MathUtils.dp2px(50);
    }

    /** Puts the view below the status bar only. */
    public void topMarginView(int resHeight, View view) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = resHeight;
    }

    public void d(Object o) {
        // Appending "" turns a null argument into the text "null" instead of throwing.
        GXLogUtils.getInstance().d(o + "");
    }
}
