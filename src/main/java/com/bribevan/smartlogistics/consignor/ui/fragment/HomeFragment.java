/*
 * Builds the home tab: a title bar with a menu button and a right button, a pull-to-refresh list
 * of home entries fed by HomeViewModel, and a text line from the same view model. initView obtains
 * the view model and shows the bar icons. lazyLoad then sets up the list, the refresh callbacks,
 * and the LiveData observers that create or refresh the HomeListAdapter. Refresh and load-more
 * each ask the view model for the next request with a RefurbishMode. A static instance serves
 * getInstance until onDestroy releases it.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HomeListAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseFragment;
import com.bribevan.smartlogistics.consignor.bean.HomeBean;
import com.bribevan.smartlogistics.consignor.ui.activity.MainActivity;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;


public class HomeFragment extends BaseFragment {
    private static HomeFragment mHomeFragment;

    private HomeViewModel homeViewModel;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;


    @BindView(R.id.text_home)
    TextView textView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;


    private HomeListAdapter recycleAdapter;

    /**
     * The static field keeps one fragment until it is destroyed; every getInstance call before
     * then returns it.
     */
    public static Fragment getInstance() {//单例模式
        if (mHomeFragment == null)
            mHomeFragment = new HomeFragment();
        return mHomeFragment;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so it outlives the view and is the same object the refresh
        // listeners call later.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.menu); //设置图标
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyLoad() {
        init();
        initRefreshLayout();
        initUpdata();
        // This toast appears each time lazyLoad runs.
        ToastUtils.showCenterAlertDef(mActivity , "加载。。。。");
    }

    private void init() {
        LinearLayoutManager mQualityImageManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mQualityImageManager);
        mQualityImageManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator()); //设置动画

        navigationBarUI_Center_Title.setText("首页"); //设置标题
    }


    private void initUpdata() {
        // Both observers use the view's lifecycle, so they stop when the view is destroyed, and
        // each lazyLoad call adds them again.
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        homeViewModel.getHomeListData(mActivity).observe(getViewLifecycleOwner(), new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean result) {
                // The first result builds the adapter. Later results attach it to the current
                // RecyclerView if needed and call notifyDataSetChanged, and the adapter keeps the
                // HomeBean it was built with.
                if (recycleAdapter == null) {
                    // Shows the two counts, for example "3 , 10" for 3 banner items and 10 list
                    // items. A null banner or list would throw here.
                    ToastUtils.showCenterAlertDef(mContext,result.getBanner().size()+" , "+result.getList().size());
                    recycleAdapter = new HomeListAdapter(mActivity,result);
                    recyclerView.setAdapter(recycleAdapter);
                    recycleAdapter.setOnItemOnClickListener(new HomeListAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View view) {
                            // 得到子控件所在的位置下标
                            int pos = recyclerView.getChildAdapterPosition (view);
                            ToastUtils.showCenterAlertDef(mActivity , "pos:"+pos);
                        }

                    });
                } else {
                    // recycleAdapter is a field of the kept instance, so a RecyclerView bound
                    // after the view was recreated starts without it and gets it back here before
                    // the refresh.
                    if (recyclerView.getAdapter() != recycleAdapter)
                        recyclerView.setAdapter(recycleAdapter);
                    recycleAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void initRefreshLayout() {
        //#是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);
        //#是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 2000 ms delay, whatever the request returns.
                refreshLayout.finishRefresh(2000);
                ToastUtils.showAlert(mActivity, "上拉");

                // Pull-down refresh sends DROP_UP, and load-more below sends DROP_DOWN.
                homeViewModel.nextRequestHomeInterface(HomeViewModel.RefurbishMode.DROP_UP);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore(2000);
                ToastUtils.showAlert(mActivity, "下拉");

                homeViewModel.nextRequestHomeInterface(HomeViewModel.RefurbishMode.DROP_DOWN);
            }
        });
    }

    /**
     * The left button casts the host to MainActivity, so this fragment must sit in a MainActivity
     * or the tap throws ClassCastException.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                //主界面切换. ..
                ((MainActivity) mActivity).showDrawerLayout();
                return;
            case R.id.navigationBarUI_Right:
                ToastUtils.showCenterAlertDef(mActivity, "aaaa");
                return;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lifecycle callbacks here only log, except onDestroy, which also releases the static
        // instance.
        GXLogUtils.getInstance().d("--------home---onstart");
    }

    @Override
    public void onStop() {
        super.onStop();
        GXLogUtils.getInstance().d("--------home---onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GXLogUtils.getInstance().d("--------home---onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GXLogUtils.getInstance().d("--------home---onsonDestroytart");
        // Clears the static only while it still points to this object, so destroying an older
        // instance cannot drop a newer one that getInstance has already handed out.
        if (mHomeFragment == this)
            mHomeFragment = null;
    }
}
