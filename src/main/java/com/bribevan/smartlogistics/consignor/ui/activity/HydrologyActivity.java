/*
 * Shows a list of sluices fetched through MainViewModel, always as the first 20 rows from offset
 * 0. initData triggers getSluicesResult, which observes the ViewModel's LiveData with a single
 * reused observer. A successful response goes to manageSluicesResult. That method replaces
 * mRowsBean, creates the adapter on the first accepted result and only notifies it afterwards. The
 * observer then closes the loading dialog and shows or hides the empty text based on mRowsBean.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HydrologyAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.SluicesResult;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 水文页面
 */
public class HydrologyActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.sluices_list)
    RecyclerView sluices_list;
    @BindView(R.id.no_data)
    TextView no_data;

    private MainViewModel mMainViewModel;
    /**
     * Built lazily once and kept, so each call to getSluicesResult passes the same Observer
     * instance instead of a new one.
     */
    private Observer<SluicesResult> observerSluicesResult;
    private HydrologyAdapter mHydrologyAdapter;
    private List<TransportersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Rows shown by the adapter; it is refilled in place so the adapter keeps seeing the same
     * list.
     */
    private List<SluicesResult.DataBean.RowsBean> mRowsBean = new ArrayList<>();
    private static int mTotal = 0, mOffset = 0, mLimit = 20;
    private int mRefurbishMode;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_hydrology,null);
    }

    @Override
    public void initView() {
        navigationBar.isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setTextLeftIcon(R.mipmap.app_back)//设置字体左侧图标
                .setNavText(null, "水文信息", "")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar instance) {
                        finish();
                    }
                });

        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        autoRefresh();
    }


    private void autoRefresh() {
        getSluicesResult();
    }

    /**
     * Reloads through getSluicesResult, which always asks for offset 0 and 20 rows, then hides the
     * empty text and shows loading.
     */
    private void getTransportersResult(int offset, int limit) {
        getSluicesResult();
        no_data.setVisibility(View.GONE);
        AppUtils.showLoading(mActivity);
    }


    private void getSluicesResult() {
        if (observerSluicesResult == null) {
            observerSluicesResult = new Observer<SluicesResult>() {
                @Override
                public void onChanged(SluicesResult sluicesResult) {
                    int code = sluicesResult.getCode();
                    // 200000 goes to manageSluicesResult; 421300 and 421301 both open
                    // LoginActivity; anything else becomes a centered toast built from the result.
                    switch (code) {
                        case 200000:
                            manageSluicesResult(sluicesResult);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(sluicesResult);
                            break;
                    }
                    AppUtils.closeLoading();
                    // Since manageSluicesResult only replaces mRowsBean with a non-empty list,
                    // this text stays hidden once any rows have loaded, even if a later response
                    // is empty or an error.
                    no_data.setVisibility(mRowsBean.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        // Observing with this activity as lifecycle owner ties delivery to the activity; the
        // loading dialog opened below is closed in the observer.
        mMainViewModel.getSluicesResult(0, 20)
                .observe(this, observerSluicesResult);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    private void manageSluicesResult(SluicesResult sluicesResult) {
        // A null result, null data, null rows or an empty row list are all turned away here,
        // leaving whatever rows were shown before.
        if (sluicesResult == null
                || sluicesResult.getData() == null
                || sluicesResult.getData().getRows() == null
                || sluicesResult.getData().getRows().size() <= 0) {
            d("水闸列表，数据异常，无法显示数据");
            return;
        }
        mRowsBean.clear();
        mRowsBean.addAll(sluicesResult.getData().getRows());
        // The first accepted result sets up the layout manager and adapter around mRowsBean; later
        // ones only notify, since the list was refilled in place.
        if (mHydrologyAdapter == null) {
            //初始化显示水闸列表
            LinearLayoutManager moreTeamListLayoutManager = new LinearLayoutManager(mContext);
            sluices_list.setLayoutManager(moreTeamListLayoutManager);
            mHydrologyAdapter = new HydrologyAdapter(mContext, mRowsBean);
            sluices_list.setAdapter(mHydrologyAdapter);
        } else {
            mHydrologyAdapter.notifyDataSetChanged();
        }
    }
}
