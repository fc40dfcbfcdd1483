/*
 * Base for the app's fragments: it builds the view once, binds ButterKnife views to it, registers
 * the fragment on the default EventBus, and then tracks visibility so that a subclass loads its
 * data once and refreshes on later showings. onAttach stores the host as mActivity and mContext
 * before onCreateView runs. onCreateView calls initView and then onVisible. Visibility changes
 * arrive through setUserVisibleHint. The first visible call with a created view runs lazyLoad, and
 * every visible call after that runs refreshLoad. onDestroy closes the loading indicator and
 * unregisters from EventBus.
 */
package com.bribevan.smartlogistics.consignor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private String TAG = BaseFragment.class.getSimpleName();
    /**
     * Becomes true only after the root is inflated and initView has run, so lazyLoad can never run
     * against unbound views.
     */
    private boolean isCreateView;
    /**
     * Once true it stays true for this instance, even across a detach and reattach, so lazyLoad
     * runs at most once.
     */
    private boolean isLoaded;
    public View mRoot;

    public boolean isVisible;
    public Activity mActivity;
    public Context mContext;
    protected boolean isShowNetErr;

    public abstract int setLayoutView();

    public abstract void initView();


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);//保留 Fragment 实例，旋转等配置变更时不销毁重建
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the root makes the next onCreateView inflate, bind, register and call initView
        // again, but since isLoaded stays true, the onVisible call there runs refreshLoad rather
        // than lazyLoad.
        mRoot = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is built once per attached activity and then reused. Later onCreateView calls return the same view
        // without binding again, registering again or calling initView again.
        if (mRoot == null) {
            mRoot = inflater.inflate(setLayoutView(), container, false);
            ButterKnife.bind(this, mRoot);
            //mRoot 只创建一次，切到其他界面后再次切回时界面不重新加载
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            initView();
            isCreateView = true;
            // This covers the case where the visible hint became true before the view existed:
            // setUserVisibleHint reached onVisible too early to load, so loading starts here.
            onVisible();
        }
        return mRoot;
    }

    /**
     * 设置控件的顶部边距为状态栏高度加 50dp
     *
     * @param resHeight 代表：状态栏的高度
     * @param ll        要设置顶部边距的控件
     */
    public void topMargin(int resHeight, ViewGroup ll) {
        // The cast requires the view's parent to be a RelativeLayout. For example, with resHeight
        // 60 and dp2px(50) returning 150, the top margin becomes 210 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.topMargin = resHeight + (int) MathUtils.dp2px(50);
    }

    /**
     * 设置顶部的控件高度（距上面的高度）
     *
     * @param top 代表：距离上边的高度
     * @param ll  要设置顶部边距的控件
     */
    public void topMarginOppont(int top, ViewGroup ll) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        // Unlike topMargin, the value is used as given, with no status-bar or 50dp offset added.
        layoutParams.topMargin = top;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, and both branches update isVisible.
        if (this.getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /** 当 Fragment 对用户可见时调用 */
    protected void onVisible() {
        isVisible = true;
        // This check comes before the lazy block on purpose: on the first visible call isLoaded is
        // still false, so lazyLoad runs and refreshLoad does not run on that same call.
        if (isLoaded) {
            refreshLoad();
        }
        // The Fragment user-visible hint defaults to true, so a fragment whose hint is never set
        // loads once its view is created.
        if (!isLoaded && isCreateView && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    /** 当 Fragment 对用户可不见时调用 */
    protected void onInvisible() {
        isVisible = false;
    }

    /** 当 Fragment 真实可见时第一次调用，调用过后数据也有了，就可以进行相关请求或者使用数据 */
    protected abstract void lazyLoad();

    /**
     * Empty by default; subclasses override it to reload data on each showing after the first.
     */
    protected void refreshLoad() {
    }

    @Override
    public void onDestroy() {
        AppUtils.closeLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //订阅方法，用来接收事件，并执行所做事情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean message) {
    }

    public void d(Object o) {
        // String concatenation turns a null argument into the text "null" instead of throwing.
        GXLogUtils.getInstance().d(o + "");
    }
}
