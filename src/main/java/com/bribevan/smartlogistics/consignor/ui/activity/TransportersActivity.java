/*
 * Shows a paged list of transport sources with pull-to-refresh and load-more. initView gets the
 * TransportersViewModel, and initData observes its result, sets up the refresh layout and requests
 * the first page. Every request goes through getTransportersResult, and every reply comes back
 * through the observer, which switches on the result code. On success, manageTransportersResult
 * copies the server's offset, limit and total into static fields, which the load-more listener
 * reads to compute the next offset. It also replaces or appends rows in mRowsBeanList, choosing by
 * mRefurbishMode.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.TransportersAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.TransportersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 船源页面
 */
public class TransportersActivity extends BaseActivity {


  @BindView(R.id.navigationBarUI_Left)
  LinearLayout navigationBarUI_Left;
  @BindView(R.id.navigationBarUI_Left_Image)
  ImageView navigationBarUI_Left_Image;


  @BindView(R.id.navigationBarUI_Center)
  LinearLayout navigationBarUI_Center;
  @BindView(R.id.navigationBarUI_Center_Title)
  TextView navigationBarUI_Center_Title;

  @BindView(R.id.pallet_no_data)
  TextView pallet_no_data;

  @BindView(R.id.transactiondetails_list)
  RecyclerView transactiondetails_list;


  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;

  //船源列表适配器
  private TransportersAdapter mPalletAdapter;
  //船源视图模型
  private TransportersViewModel mTransportersViewModel;
  /**
   * Rows shown in the list; passed to the adapter once, and afterwards only cleared or appended to
   * before notifyDataSetChanged is called.
   */
  private List<TransportersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
  //刷新模式：-1 下拉刷新，1 加载更多
  private int mRefurbishMode;
  /**
   * Paging state is static, so it is shared by every instance of this activity; the first load
   * of a new instance resets the offset and limit.
   */
  private static int mOffset = 0;
  private static int mLimit = 20;
  /**
   * Total row count from the last successful reply; it stays 0 until one arrives, so an early
   * load-more computes 0 + 20 = 20 > 0 and is refused.
   */
  private static int mTotal;

  @Override
  public View getContentView() {
    // Inflated without a parent, so this inflation ignores layout_* attributes on the layout's
    // root element.
    View mContentView = mInflater.inflate(R.layout.activity_consignor_transproters, null);
    return mContentView;
  }

  @Override
  public void initView() {
    navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
    navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

    navigationBarUI_Center_Title.setText("船源");
    // ViewModelProviders.of(this) keeps the same TransportersViewModel across configuration
    // changes of this activity, so the observer in initData attaches to the existing model.
    mTransportersViewModel = ViewModelProviders.of(this).get(TransportersViewModel.class);
  }

  @Override
  public void initData() {
    mTransportersViewModel.getTransportersResult().observe(this, new Observer<TransportersResult>() {
      @Override
      public void onChanged(@Nullable TransportersResult transportersResult) {
        // A null value returns before every UI step below, so the refresh animation is not
        // finished and the loading dialog stays open.
        if(transportersResult == null){
          GXLogUtils.getInstance().d("出错，返回数据为空");
          return;
        }
        // Only code 200000 changes the list; 421300 and 421301 both open LoginActivity, other
        // codes show a centered toast, and in those cases the previous rows stay in place.
        switch (transportersResult.getCode()){
          case 200000:
            manageTransportersResult(transportersResult);
            break;
          case 421300:
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            break;
          case 421301:
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            break;
          default:
            ToastUtils.showCenterAlertDef(transportersResult);
            break;
        }
        //是否需要显示没有数据
        pallet_no_data.setVisibility(mRowsBeanList.size() != 0 ?View.GONE:View.VISIBLE);
        // mRefurbishMode starts at 0 and autoRefresh never sets it, so the first reply takes the
        // else branch; only a pull-down sets -1.
        if (mRefurbishMode == -1) {
          mSmartRefreshLayout.finishRefresh(800, true);
        } else {
          mSmartRefreshLayout.finishLoadMore(800, true, false);
        }
        // Pairs with the showLoading call in getTransportersResult; each non-null reply closes it,
        // whatever the code.
        AppUtils.closeLoading();
      }
    });
    initRefreshLayout();
    autoRefresh();
  }

  /**
   * 自动刷新
   */
  private void autoRefresh() {
    // The first load starts from the first page; the static offset and limit are reset to 0 and
    // 20 here.
    mOffset = 0;
    mLimit = 20;
    getTransportersResult(mOffset, mLimit);
  }

  /**
   * 获取船源列表数据
   *
   * @param offset 起始位置
   * @param limit  每页记录数
   */
  private void getTransportersResult(int offset, int limit) {
    // Only starts the request; the data arrives later in the observer from initData, which hides
    // the loading dialog and sets the no-data label again.
    mTransportersViewModel.getTransportersResult(offset, limit);
    pallet_no_data.setVisibility(View.GONE);
    AppUtils.showLoading(mActivity);
  }

  /**
   * 初始化刷新控件。
   */
  private void initRefreshLayout() {
    mSmartRefreshLayout.setEnableLoadMore(true);
    mSmartRefreshLayout.setEnableRefresh(true);
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down restarts at offset 0 with page size 20, and mode -1 makes
        // manageTransportersResult replace the rows instead of appending them.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getTransportersResult(mOffset, mLimit);
      }
    });
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefurbishMode = 1;
        // The next page starts after the one the server last reported: for offset 20 and limit 20
        // it asks from 40, and if total is 35 then 40 > 35, so the footer shows no more data.
        int mAddOffset = mOffset + mLimit;
        if (mAddOffset > mTotal) {
          refreshLayout.finishLoadMoreWithNoMoreData();
          return;
        }
        // mOffset is not advanced here; it changes only when manageTransportersResult copies the
        // offset from the reply.
        mLimit = 20;
        getTransportersResult(mAddOffset, mLimit);
      }
    });
  }

  /**
   * 管理船源列表数据
   *
   * @param transportersResult 模型接收的数据
   */
  private void manageTransportersResult(TransportersResult transportersResult) {
    if (null == transportersResult) {
      return;
    }
    // The offset, limit and total echoed by the server become the state for the next load-more.
    mOffset = transportersResult.getData().getOffset();
    mLimit = transportersResult.getData().getLimit();
    mTotal = transportersResult.getData().getTotal();
    // The first successful reply creates the layout manager and adapter whatever the mode; later
    // replies reuse them and replace or append rows according to mRefurbishMode.
    if (null == mPalletAdapter) {
      //初始化 管理器
      final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
      //给列表设置管理器
      transactiondetails_list.setLayoutManager(mLayoutManager);
      mRowsBeanList.clear();
      mRowsBeanList.addAll(transportersResult.getData().getRows());
      //初始化 适配器
      mPalletAdapter = new TransportersAdapter(mActivity, mRowsBeanList);
      //给列表设置适配器
      transactiondetails_list.setAdapter(mPalletAdapter);
      mPalletAdapter.setOnItemOnClickListener(new TransportersAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
      });
      mSmartRefreshLayout.finishRefresh(800,true);
    } else {
      if (mRefurbishMode == -1) {
        mRowsBeanList.clear();
        mRowsBeanList.addAll(transportersResult.getData().getRows());
        mSmartRefreshLayout.finishRefresh(800,true);
      } else if (mRefurbishMode == 1) {
        mSmartRefreshLayout.finishLoadMore(800,true,false);
        // New rows go after the existing ones, in the order the reply lists them.
        mRowsBeanList.addAll(transportersResult.getData().getRows());
      } else {
        // Reached while mode is still 0, that is, before any pull or load-more; the rows are left
        // as they were.
        mSmartRefreshLayout.finishRefresh(800,true);
      }
      mPalletAdapter.notifyDataSetChanged();
    }
    // The observer sets this label again right after this method returns, from the same list, so
    // both results agree.
    pallet_no_data.setVisibility(mRowsBeanList.size() != 0 ?View.GONE:View.VISIBLE);
  }

  @OnClick({R.id.navigationBarUI_Left})
  public void onClick(View view) {
    /**
     * 防连点
     */
    if (AppUtils.isFastClick()) {
      return;
    }

    if (view.getId() == R.id.navigationBarUI_Left) {
      finish();
    }

  }

  @Override
  public boolean isHideStatusBar() {
    // Keeps the status bar shown on this screen.
    return false;
  }
}
