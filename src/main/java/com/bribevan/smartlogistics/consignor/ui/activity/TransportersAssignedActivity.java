/*
 * Shows the ships returned by TransportersViewModel in a list, lets the user filter them by text
 * typed into mobileEdt and pick one row, then reports that choice and closes. initData registers
 * the observer and then calls autoRefresh, which sends the request and shows a loading dialog. A
 * 200000 response is passed to manageAssignTransportersResult, which fills both the displayed list
 * and a backup list. The search, clear and reset paths rebuild the displayed list from the backup
 * and drop the current selection. Confirming posts the selected row's id and name on the default
 * EventBus and finishes the activity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.TransportersAssignAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.AssignTransportersResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.RandomUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.TransportersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransportersAssignedActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * Paging state is static, so it is shared by every instance of this activity;
     * manageAssignTransportersResult overwrites all three from each response.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal;
    @BindView(R.id.mobileEdt)
    EditText mobileEdt;
    @BindView(R.id.mobileClean)
    Button mobileClean;
    @BindView(R.id.mobiletFind)
    Button mobiletFind;
    /**
     * Set to -1 by the refresh listener and to 1 by the load-more listener.
     */
    private int mRefurbishMode;


    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;

    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;

    private TransportersAssignAdapter mPalletAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The adapter is built around this list instance, so it must always be changed in place
     * (clear/add) and never reassigned.
     */
    private List<AssignTransportersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Holds every row of the last response; filtering always starts from here, and both lists
     * share the same row objects, so setCheck on one is seen through the other.
     */
    private List<AssignTransportersResult.DataBean.RowsBean> mRowsBeanListBack = new ArrayList<>();

    private TransportersViewModel  mTransportersViewModel;
    /**
     * Position in mRowsBeanList of the selected row, or null when none is selected; it is only
     * valid for the current list contents, so every rebuild resets it.
     */
    private Integer indexOld;

    @OnClick({R.id.navigationBarUI_Left,
            R.id.mobileClean,
            R.id.mobiletFind,
            R.id.confirmBtn})
    public void onClick(View v) {
        // Returns early when AppUtils.isFastClick reports true, on top of the debouncing done by
        // the binding class.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.mobileClean:
                AppUtils.hideSoftInput(mActivity);
                // Clearing the text also fires afterTextChanged, which calls searchShip, and the
                // empty text there leads to resetList; the explicit call below repeats that step.
                mobileEdt.setText("");
                resetList();
                break;
            case R.id.mobiletFind:
                AppUtils.hideSoftInput(mActivity);
                searchShip();
                break;
            case R.id.confirmBtn:
                goBack();
                break;
        }
    }

    /**
     * 列表复原，未搜索情况下的状态
     */
    private void resetList() {
        indexOld = null;
        mRowsBeanList.clear();
        for (int i = 0; i < mRowsBeanListBack.size(); i++) {
            AssignTransportersResult.DataBean.RowsBean rowsBean = mRowsBeanListBack.get(i);
            // Clearing the flag matters because indexOld is cleared above; a row left checked
            // would look selected while goBack would see no selection.
            rowsBean.setCheck(false);
            mRowsBeanList.add(rowsBean);
        }
        // The adapter is null until the first non-empty response has arrived.
        if (mPalletAdapter != null) mPalletAdapter.notifyDataSetChanged();
        pallet_no_data.setVisibility(mRowsBeanList.size()==0?View.VISIBLE:View.GONE);
    }

    /**
     * 搜索符合条件的船舶
     */
    private void searchShip() {
        String mobile = mobileEdt.getText().toString().trim();
        // Empty or blank input shows the full list instead of filtering.
        if (StringUtils.isEmpty(mobile)) {
            resetList();
            return;
        }
        indexOld = null;
        mRowsBeanList.clear();
        for (int i = 0; i < mRowsBeanListBack.size(); i++) {
            AssignTransportersResult.DataBean.RowsBean rowsBean = mRowsBeanListBack.get(i);
            // String.contains is a case-sensitive substring match on either field; for example,
            // input "5368" matches the MMSI "536874123", and rows with an empty name or MMSI are
            // only tested on the other field.
            if ((!StringUtils.isEmpty(rowsBean.getName()) && rowsBean.getName().contains(mobile)) ||
                    (!StringUtils.isEmpty(rowsBean.getMmsi()) && rowsBean.getMmsi().contains(mobile))) {
                rowsBean.setCheck(false);
                mRowsBeanList.add(rowsBean);
            }
        }
        if (mPalletAdapter != null) mPalletAdapter.notifyDataSetChanged();
        pallet_no_data.setVisibility(mRowsBeanList.size()==0?View.VISIBLE:View.GONE);
    }

    /**
     * Builds 20 local rows with a fixed MMSI and an idle value from RandomUtils.getRandom(1, 3),
     * then runs them through the same handler as a server response.
     */
    private void testData() {
        AssignTransportersResult result = new AssignTransportersResult();
        AssignTransportersResult.DataBean dataBean = new AssignTransportersResult.DataBean();
        dataBean.setLimit(20);
        dataBean.setOffset(0);
        dataBean.setTotal(20);
        List<AssignTransportersResult.DataBean.RowsBean> rowsBeanList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            AssignTransportersResult.DataBean.RowsBean rowsBean = new AssignTransportersResult.DataBean.RowsBean();
            rowsBean.setCheck(false);
            rowsBean.setId(1l * i);
            rowsBean.setMmsi("536874123");
            rowsBean.setName("测试船舶-" + i + "号");
            rowsBean.setIdle(RandomUtils.getRandom(1, 3));
            rowsBeanList.add(rowsBean);
        }
        dataBean.setRows(rowsBeanList);
        result.setData(dataBean);
        manageAssignTransportersResult(result);
    }

    private void goBack() {
        // A row must be selected first; otherwise a centred alert is shown and the activity stays
        // open.
        if (indexOld == null || mRowsBeanList == null || mRowsBeanList.get(indexOld) == null) {
            ToastUtils.showCenterAlertDef("请选择船舶");
            return;
        }
        AssignTransportersResult.DataBean.RowsBean temp = mRowsBeanList.get(indexOld);
        AppObj appObj = new AppObj();
        appObj.id = temp.getId();
        appObj.object = temp.getName();
        // Only the id and name of the selected row are sent, wrapped in an AppObj and keyed by
        // this string.
        EventBusBean eventBusBean = new EventBusBean("ConfirmOrderActivity-->setAssignShip", appObj);
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    @Override
    public View getContentView() {
        // Inflates the layout with no parent.
        return mInflater.inflate(R.layout.activity_consignor_assigntransproters, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("可派单船舶");
        // initData uses mTransportersViewModel, so this assignment has to run before it.
        mTransportersViewModel = ViewModelProviders.of(this).get(TransportersViewModel.class);
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle through observe(this, ...).
        mTransportersViewModel.getAssignTransportersResult().observe(this, new Observer<AssignTransportersResult>() {
            @Override
            public void onChanged(AssignTransportersResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Code 200000 loads the rows, 421300 and 421301 both open LoginActivity, and any
                // other code is shown to the user as an alert.
                switch (result.getCode()) {
                    case 200000:
                        manageAssignTransportersResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
                // Runs after every branch of the switch and closes the loading dialog opened in
                // getAssignTransportersResult.
                AppUtils.closeLoading();
            }
        });
        AppUtils.setEditTextAndCleanButtonListener(mobileEdt, mobileClean);
        addTextChangedListener();
        initRefreshLayout();
        autoRefresh();
    }

    private void addTextChangedListener() {
        mobileEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters again after every edit, so the list follows the text as it is typed.
                searchShip();
            }
        });
    }

    private void autoRefresh() {
        // The argument expressions also reset the static paging fields to offset 0 and limit 20
        // before the request.
        getAssignTransportersResult(mOffset = 0, mLimit = 20);
    }

    private void getAssignTransportersResult(int offset, int limit) {
        // The result arrives later through the observer set up in initData; until then the list
        // and the selection are cleared and a loading dialog is shown.
        mTransportersViewModel.getAssignTransportersResult("name");
        indexOld = null;
        mRowsBeanList.clear();
        if (mPalletAdapter != null) mPalletAdapter.notifyDataSetChanged();
        AppUtils.showLoadingPay(mActivity, "加载中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog that is still showing, so it does not outlive the activity.
        AppUtils.closeLoading();
    }

    private void initRefreshLayout() {
        // Both gestures are turned off here, so the listeners below are not started by pull
        // gestures while these flags stay false.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefurbishMode = -1;
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Example: with offset 0, limit 20 and total 35, tempOffset is 20 and becomes the
                // new offset; on the next call tempOffset is 40, which is greater than 35, so the
                // layout reports no more data.
                int tempOffset = mOffset + mLimit;
                if (tempOffset > mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mOffset = tempOffset;
            }
        });
    }

    private void manageAssignTransportersResult(AssignTransportersResult result) {
        if (result == null) {
            return;
        }
        if (result.getData() != null) {
            // Paging values come from the response and replace those set in autoRefresh.
            mOffset = result.getData().getOffset();
            mLimit = result.getData().getLimit();
            mTotal = result.getData().getTotal();
        }
        // Both lists are cleared before the empty check, so an empty response leaves nothing to
        // filter and shows the no-data view.
        mRowsBeanList.clear();
        mRowsBeanListBack.clear();
        if (result.getData() == null || result.getData().getRows() == null || result.getData().getRows().size() <= 0) {
            pallet_no_data.setVisibility(mRowsBeanList.size()==0?View.VISIBLE:View.GONE);
            return;
        }
        mRowsBeanList.addAll(result.getData().getRows());
        mRowsBeanListBack.addAll(result.getData().getRows());
        // The adapter and item listener are created once, on the first non-empty response; later
        // responses only notify the adapter, because it already holds mRowsBeanList.
        if (mPalletAdapter == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            transactiondetails_list.setLayoutManager(layoutManager);
            mPalletAdapter = new TransportersAssignAdapter(mActivity, mRowsBeanList);
            transactiondetails_list.setAdapter(mPalletAdapter);
            mPalletAdapter.setOnItemOnClickListener(new TransportersAssignAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    d("index=" + index);
                    AssignTransportersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    // isAssignable is nullable: null counts as assignable, and only an explicit
                    // false blocks the pick with an alert.
                    if (rowsBean.isAssignable() != null && !rowsBean.isAssignable()) {
                        ToastUtils.showCenterAlertDef("具有相同身份证不能指派");
                        return;
                    }
                    // index is an int, so indexOld is unboxed and its numeric value is compared;
                    // tapping the selected row again changes nothing.
                    if (indexOld != null && indexOld == index) {
                        d("前后选择是同一个，无需作UI改变");
                        return;
                    }
                    rowsBean.setCheck(true);
                    // With a single row, indexOld could only equal index, and that case already
                    // returned above.
                    if (indexOld != null && mRowsBeanList.size() >= 2) {
                        AssignTransportersResult.DataBean.RowsBean rowsBeanOld = mRowsBeanList.get(indexOld);
                        rowsBeanOld.setCheck(false);
                    }
                    mPalletAdapter.notifyDataSetChanged();
                    indexOld = index;
                }
            });
            // Ends the refresh animation as successful after an 800 ms delay.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            mPalletAdapter.notifyDataSetChanged();
        }
        pallet_no_data.setVisibility(mRowsBeanList.size()==0?View.VISIBLE:View.GONE);
    }
}
