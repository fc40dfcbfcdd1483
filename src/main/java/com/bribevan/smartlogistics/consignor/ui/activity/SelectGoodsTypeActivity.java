/*
 * Lets the user pick a goods category in two levels, then either a weight option or a container
 * count, plus a freight price, and hands the choice back to the calling screen. initData starts
 * two ViewModel requests with signed headers. One loads the frequently used categories into a
 * grid; the other loads the category tree into the left and right lists. Choosing a subcategory
 * from either place opens a bottom popup picked by freightCalcMode. The selection lives in
 * mResult's index fields, indexTmp, indexTmp2 and the single window field, and confirming runs
 * goBackWithDate, which reports the subcategory, posts an EventBus event and finishes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.ConfirmSelectDayAdapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectGoodsTonAdapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectGoodsType2Adapter;
import com.bribevan.smartlogistics.consignor.adapter.SelectGoodsTypeAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPopwindowDismiss;
import com.bribevan.smartlogistics.consignor.ui.view.BezierSeekBar;
import com.bribevan.smartlogistics.consignor.ui.view.OnSelectedListener;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectGoodsTypeViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择货物类型界面
 */

public class SelectGoodsTypeActivity extends BaseActivity {

    /**
     * Left list of top-level categories; its item click listener is what builds the subcategory
     * list on the right.
     */
    @BindView(R.id.select_goods_1)
    ListView select_goods_1;
    /**
     * Right list with the children of the selected top-level category; it gets a new layout
     * manager and adapter on every top-level click.
     */
    @BindView(R.id.select_goods_2)
    RecyclerView select_goods_2;

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    /**
     * Grid of frequently used categories, filled by manageCargoCatgsListResult from
     * mCargoCatgsDataString.
     */
    @BindView(R.id.common_list)
    GridView common_list;
    /**
     * Made visible when the category tree comes back with no entries, and hidden again once a
     * non-empty tree arrives.
     */
    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * Wrapper around the frequently used grid; it is made visible only after a non-empty list has
     * been received.
     */
    @BindView(R.id.list_recentlyused)
    LinearLayout list_recentlyused;


    /**
     * Last non-empty category tree. Besides the data it carries index_1, index_2, index_3,
     * freightCalcMode and freightPerTon, which together make up the result sent back, so the
     * popups read and write it directly.
     */
    private SelectGoodsTypeResult mResult;

    /**
     * Currently open popup, or null. Every dismiss path sets it back to null, and the subcategory
     * click handler ignores taps while it is non-null, so only one popup is opened from that list
     * at a time.
     */
    private PopupWindow window;

    /**
     * Position of the tapped weight option in the per-ton popup; -1 means nothing tapped, and it
     * is reset each time a popup opens.
     */
    private int indexTmp = -1;
    /**
     * Position of the last selected subcategory, used to refresh that row when another one is
     * chosen.
     */
    private int indexTmp2 = -1;
    /**
     * Seek bar inside the per-ton popup; the popup keeps its container hidden and its selection
     * listener has an empty body.
     */
    private BezierSeekBar mBezierSeekBar;

    /**
     * Bounds in tons for the custom weight range typed into the per-ton popup; the minimum field
     * must be at least WEIGHT_MIN and the maximum at most WEIGHT_MAX.
     */
    private float WEIGHT_MIN = 300;//最小的载货吨位
    private float WEIGHT_MAX = 100000;    //最大的载货吨位

    private SelectGoodsTypeViewModel mSelectGoodsTypeViewModel;
    /**
     * Both observers are created on first use and then reused, so repeated requests attach the
     * same instance.
     */
    private Observer<CargoCatgsListResult> observerCargoCatgsListResult;
    private Observer<CargoCatgsUpdataResult> observerCargoCatgsUpdataResult;
    /**
     * Frequently used categories as returned; a grid position indexes this list and
     * mCargoCatgsDataString alike, since names are appended in the same order.
     */
    private List<CargoCatgsListResult.DataBean> mCargoCatgsData;
    private List<String> mCargoCatgsDataString;

    /**
     * Grid cell selected last, kept so its highlight can be cleared when another cell is tapped.
     */
    private View oldView;
    private CargoCatgsResult.DataBean mSelectDataBean;

    /**
     * Close button: finishes without posting any result; taps that AppUtils.isFastClick reports as
     * too quick are dropped.
     */
    @OnClick({R.id.select_close})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.select_close:
                finish();
                break;
        }
    }

    /**
     * Class name of the calling screen from the "callBack" extra; goBackWithDate maps it to an
     * event key and does nothing when it is empty.
     */
    private String mCallBackUI;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectgoodstype, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    /**
     * Creates the empty lists and the ViewModel that initData and the request methods use, and
     * reads the caller name from the intent extras when any are present.
     */
    @Override
    public void initView() {
        navigationBar.isStartusBarHideAndBgColor(true, 0);
        mCargoCatgsData = new ArrayList<>();
        mCargoCatgsDataString = new ArrayList<>();
        //在界面中获取ViewModel
        mSelectGoodsTypeViewModel = ViewModelProviders.of(this).get(SelectGoodsTypeViewModel.class);

        Bundle bd = getIntent().getExtras();
        if (null != bd) {
            this.mCallBackUI = bd.getString("callBack", null);
            GXLogUtils.getInstance().d("mCallBackUI：" + mCallBackUI);
        }
    }

    /**
     * Starts the frequently used request first, then the tree request, and subscribes to the tree
     * result whose handler closes the loading indicator.
     */
    @Override
    public void initData() {

        //获取常用参数
        getCargoCatgsListResult();

        //获取货物大类小类
        getSelectGoodsTypeResult();

        //观察结果
        mSelectGoodsTypeViewModel.getSelectGoodsTypeResult().observe(this, new Observer<SelectGoodsTypeResult>() {
            @Override
            public void onChanged(SelectGoodsTypeResult data) {
                if (null == data) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Code 200000 fills the lists, 421300 and 421301 both open LoginActivity, and any
                // other code shows the result in a centered alert.
                switch (data.getCode()) {
                    case 200000:
                        manageSelectGoodsTypeResult(data);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(data);
                        break;
                }
                // Runs after every non-null result, closing the loading indicator that
                // getSelectGoodsTypeResult showed.
                AppUtils.closeLoading();
            }
        });
    }

    /**
     * 处理货物大类小类
     *
     * @param data
     */
    private void manageSelectGoodsTypeResult(SelectGoodsTypeResult data) {
        // An empty or missing data list only shows no_data and returns, leaving the previous
        // mResult in place; otherwise the tree is stored in mResult and the left list gets its
        // adapter and click listener.
        if (null == data) return;
        List<SelectGoodsTypeResult.DataBean> mDataBean = data.getData();
        if (null == mDataBean || 0 == mDataBean.size()) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        no_data.setVisibility(View.GONE);
        this.mResult = data;
        //一级
        SelectGoodsTypeAdapter adapter_1 = new SelectGoodsTypeAdapter(mContext, mDataBean, R.layout.adapter_selectgoodstype_1);
        select_goods_1.setAdapter(adapter_1);
        select_goods_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isFirstTime lets the simulated first click through even if it counts as a fast
                // click; after it, quick repeated taps are dropped.
                if (AppUtils.isFastClick() && !isFirstTime) return;
                isFirstTime = false;
                //修改点击背景
                for (int i = 0; i < mDataBean.size(); i++) {
                    mDataBean.get(i).setSelect(i == position);
                }
                adapter_1.notifyDataSetChanged();

                // Recorded on the top-level tap so that index_1 already matches the visible
                // children before any subcategory is chosen.
                mResult.index_1 = position;
                //二级
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                select_goods_2.setLayoutManager(linearLayoutManager);
                final List<SelectGoodsTypeResult.DataBean.ChildrenBean> childrenBeanList = mDataBean.get(position).getChildren();
                // A category with no children returns before a new adapter is made, so no
                // subcategory can be picked for it.
                if (childrenBeanList == null || childrenBeanList.size() < 1) {
                    return;
                }
                // Clears flags left from an earlier visit, so a re-opened category starts with no
                // highlighted child.
                for (int i = 0; i < childrenBeanList.size(); i++) {
                    childrenBeanList.get(i).isSelect = false;
                }

                final SelectGoodsType2Adapter adapter_2 = new SelectGoodsType2Adapter(mContext, childrenBeanList);
                select_goods_2.setAdapter(adapter_2);
                adapter_2.setOnItemOnClickListener(new SelectGoodsType2Adapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        d("第一级，index:" + index);
                        if (AppUtils.isFastClick()) return;
                        // A tap while a popup is open is ignored, so a second popup cannot replace
                        // the first one.
                        if (null != window) return;
                        if (indexTmp2 != -1) {
                            adapter_2.notifyItemChanged(indexTmp2);
                        }
                        indexTmp2 = index;
                        // index_1 is set again from the captured position, because a grid tap may
                        // have changed it since this list was built.
                        mResult.index_1 = position;
                        mResult.index_2 = index;
                        //修改点击背景
                        for (int i = 0; i < childrenBeanList.size(); i++) {
                            childrenBeanList.get(i).isSelect = i == indexTmp2;
                        }
                        adapter_2.notifyDataSetChanged();
                        // Same child as childrenBeanList at index, looked up through mResult so
                        // the indexes and the popup agree.
                        SelectGoodsTypeResult.DataBean.ChildrenBean children = mDataBean.get(mResult.index_1).getChildren().get(mResult.index_2);
                        if (null == children) return;
                        Double freightPerTonMin = children.getRecommendedFreightPerTonMin();
                        Double freightPerTonMax = children.getRecommendedFreightPerTonMax();
                        mResult.freightCalcMode = children.getFreightCalcMode();
                        String title = mDataBean.get(mResult.index_1).getName() + "-" + children.getName();
                        //未设置推荐运费(为0)时使用默认区间
                        if (null != mResult.freightCalcMode && 2 == mResult.freightCalcMode.intValue()) {
                            showContaionView(children.getWeights(),
                                    freightPerTonMin.doubleValue() == 0.0 ? 100.0 : freightPerTonMin.doubleValue(),
                                    freightPerTonMax.doubleValue() == 0.0 ? 1000.0 : freightPerTonMax.doubleValue(), title);
                        } else {
                            showSelectTon(children.getWeights(),
                                    freightPerTonMin.doubleValue() == 0.0 ? 1.0 : freightPerTonMin.doubleValue(),
                                    freightPerTonMax.doubleValue() == 0.0 ? 10000.0 : freightPerTonMax.doubleValue(), title);
                        }
                    }
                });
            }
        });

        //模拟点击一次选中第一个
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdapterView.OnItemClickListener onItemClickListener = select_goods_1.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(select_goods_1, null, indexList, 0);
                }
            }
        }, 110);
    }

    /**
     * 获取货物大类小类
     */
    private void getSelectGoodsTypeResult() {
        //构建请求头
        String Content_Type = "application/json";
        // Content_Type is only checked here; it is not put into the header map for this request.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Sign is computed from the map holding the three entries above and is put in last, so it
        // does not take part in its own input.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        mSelectGoodsTypeViewModel.getSelectGoodsTypeResult(headerMap);

        // The loading indicator opened here is closed by the observer registered in initData.
        AppUtils.showLoading(mActivity);
    }

    /**
     * 按吨算运费
     */
    private void showSelectTon(final List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> weightsBeans, final Double tonMin, final Double tonMax, String title) {
        // Opens the per-ton popup for the given weight options; a null list shows nothing.
        if (null == weightsBeans) return;
        // Resetting both indexes makes the confirm button require a fresh tap in this popup.
        indexTmp = -1;
        mResult.index_3 = indexTmp;
        boolean flag = false;
        // Adds a custom entry with id 0 only when none with id 0 exists yet; the list belongs to
        // the tree data, so the entry stays there and reopening does not add a second one.
        for (int i = 0; i < weightsBeans.size(); i++) {
            if (0 == weightsBeans.get(i).getId()) {
                flag = true;
                break;
            }
        }
        if (!flag) weightsBeans.add(new SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean(
                0L, "自定义", 0.0, 0.0));
        View itemview = mInflater.inflate(R.layout.popwindow_select_ton, null);
        TextView typeNameView = itemview.findViewById(R.id.typeNameView);
        typeNameView.setText(title);
        // The popup dims the screen; both dismiss callbacks restore full opacity, clear the dim
        // flag and null window so later taps are accepted again.
        window = PopupWindowUtils.showPopupWindow(SelectGoodsTypeActivity.this.mActivity, itemview, false, Gravity.BOTTOM, true, new IPopwindowDismiss() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        // Covers dismissals that do not go through the popup helper's callback, with the same
        // restore steps.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        // The min and max fields stay hidden until the custom entry, id 0, is tapped.
        final LinearLayout ton_ll = itemview.findViewById(R.id.ton_ll);
        ton_ll.setVisibility(View.GONE);
        final EditText ton_min = (EditText) itemview.findViewById(R.id.ton_min);
        final EditText ton_max = (EditText) itemview.findViewById(R.id.ton_max);
        // Both weight fields get the number formatting rules of addEditTextLister.
        addEditTextLister(ton_min);
        addEditTextLister(ton_max);
        //吨位列表
        final RecyclerView tonList = (RecyclerView) itemview.findViewById(R.id.ton_list);
        tonList.setVisibility(View.VISIBLE);
        final LinearLayout bezierSeekBarView = itemview.findViewById(R.id.bezierSeekBarView);
        mBezierSeekBar = (BezierSeekBar) itemview.findViewById(R.id.bsBar_test2);
        bezierSeekBarView.setVisibility(View.GONE);

        mBezierSeekBar.setSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(int position) {
            }
        });
        //运费单价提示
        TextView price_info = (TextView) itemview.findViewById(R.id.price_info);
        // Hint showing the per-ton range that the confirm button enforces.
        AppUtils.setTextWithHtml(price_info, "按当前市场标准，运费单价应在 <font color='#FF695D' >" + StringUtils.formatMoney(tonMin) + "~" + StringUtils.formatMoney(tonMax) + "</font> 元/吨之间");

        final EditText freight_des = (EditText) itemview.findViewById(R.id.freight);
        // The freight field gets its own money watcher instead of addEditTextLister.
        freight_des.addTextChangedListener(new MoneyTextWatcher(freight_des));

        View back = itemview.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });

        //底部确定按钮
        View btn_nc_ok = itemview.findViewById(R.id.btn_pop_ok);
        btn_nc_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexTmp and index_3 are set together by an option tap, so both stay -1 until
                // the user picks a weight option.
                if (null == mResult) {
                    ToastUtils.showCenterAlertDef("请选择货物类型");
                    return;
                }
                if (-1 == indexTmp) {
                    ToastUtils.showCenterAlertDef(R.string.select_ton);
                    return;
                }
                if (-1 == mResult.index_3) {
                    ToastUtils.showCenterAlertDef(R.string.select_ton);
                    return;
                } else {
                    // For the custom entry the typed range is checked and written into it: min at
                    // least 300, max above 0, not below min and at most 100000. Example: min 500
                    // and max 400 stops with the max-below-min message.
                    if (0 == weightsBeans.get(indexTmp).getId()) {
                        String sd_auth_tou = ton_min.getText().toString().trim();
                        if (StringUtils.isEmpty(sd_auth_tou)) {
                            ToastUtils.showCenterAlertDef("请输入最小吨位");
                            return;
                        }
                        Double auth_tou_tmp = 0.0;
                        try {
                            auth_tou_tmp = Double.parseDouble(sd_auth_tou);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenterAlertDef("请输入最小吨位");
                            return;
                        }
                        if (WEIGHT_MIN > auth_tou_tmp) {
                            ToastUtils.showCenterAlertDef("输入最小吨位不能小于" + StringUtils.formatMoney2(WEIGHT_MIN) + "吨");
                            return;
                        }
                        String auth_zai_tmp = ton_max.getText().toString().trim();
                        if (StringUtils.isEmpty(auth_zai_tmp)) {
                            ToastUtils.showCenterAlertDef("请输入最大吨位");
                            return;
                        }
                        Double auth_zai = 0.0;
                        try {
                            auth_zai = Double.parseDouble(auth_zai_tmp);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenterAlertDef("请输入最大吨位");
                            return;
                        }
                        if (0 >= auth_zai) {
                            ToastUtils.showCenterAlertDef("请输入最大吨位");
                            return;
                        } else if (auth_zai < auth_tou_tmp) {
                            ToastUtils.showCenterAlertDef("最大吨位不能小于最小吨位");
                            return;
                        } else if (auth_zai > WEIGHT_MAX) {
                            ToastUtils.showCenterAlertDef("最大吨位不能大于" + StringUtils.formatMoney2(WEIGHT_MAX) + "吨");
                            return;
                        } else {
                            weightsBeans.get(mResult.index_3).setMinWeight(auth_tou_tmp);
                            weightsBeans.get(mResult.index_3).setMaxWeight(auth_zai);
                        }
                    }

                    // The price is parsed with BigDecimal and accepted when tonMin <= price <=
                    // tonMax, both ends included. Example: with 1 to 10000, "50.5" passes and
                    // "0.5" shows the range message.
                    String freight = freight_des.getText().toString();
                    if (StringUtils.isEmpty(freight)) {
                        ToastUtils.showCenterAlertDef(String.format(getResources().getString(R.string.select_ton_money), tonMin, tonMax));
                        return;
                    }
                    Double freight_tmp = 0.0;
                    try {
                        freight_tmp = new BigDecimal(freight).doubleValue();
                    } catch (Exception e) {
                        ToastUtils.showCenterAlertDef(R.string.goods_text_20);
                        return;
                    }
                    if (!(freight_tmp > tonMax || freight_tmp < tonMin)) {
                        // The range used for this check is kept in shared static fields, and the
                        // price goes into mResult before the popup closes and the result is sent.
                        ConstantUtils.Common.RECOMMENDED_FREIGHTPER_TON_MIN = tonMin;
                        ConstantUtils.Common.RECOMMENDED_FREIGHTPER_TON_MAX = tonMax;
                        mResult.freightPerTon = freight_tmp;
                        if (null != window) {
                            window.dismiss();
                            window = null;
                        }
                        //返回数据
                        goBackWithDate(mResult);
                        return;
                    } else {
                        ToastUtils.showCenterAlertDef(String.format(getResources().getString(R.string.select_ton_money1), tonMin, tonMax));
                        return;
                    }

                }
            }
        });

        // Weight options are laid out three per row.
        tonList.setLayoutManager(new GridLayoutManager(mContext, 3));
        final SelectGoodsTonAdapter adapter = new SelectGoodsTonAdapter(mContext, weightsBeans);
        tonList.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new SelectGoodsTonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Refreshes the previously tapped row, shows the custom fields only for the id 0
                // entry, and records the tapped position in both indexTmp and index_3.
                if (indexTmp != -1) {
                    adapter.notifyItemChanged(indexTmp);
                }
                if (0 == weightsBeans.get(index).getId()) {
                    ton_ll.setVisibility(View.VISIBLE);
                } else {
                    ton_ll.setVisibility(View.GONE);
                }
                indexTmp = index;
                mResult.index_3 = indexTmp;
            }
        });
    }

    /**
     * 按柜算运费
     */
    private void showContaionView(List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> weightsBeans, Double minFreight, Double maxFreight, String title) {
        // Opens the per-container popup; a null list or bound only logs and returns.
        if (null == weightsBeans || null == minFreight || null == maxFreight) {
            d("showContaionView----null == weightsBean || null == minFreight || null == maxFreight");
            return;
        }
        // index_3 is reset and only set again once the confirm button accepts the input.
        indexTmp = -1;
        mResult.index_3 = indexTmp;
        View itemview = mInflater.inflate(R.layout.popwindow_select_container, null);
        //计划柜数 编辑框
        final EditText containerNum = (EditText) itemview.findViewById(R.id.containerNum);
        //每柜运费 编辑框
        final EditText containerFreight = (EditText) itemview.findViewById(R.id.containerFreight);
        containerFreight.addTextChangedListener(new MoneyTextWatcher(containerFreight));

        TextView typeNameView = itemview.findViewById(R.id.typeNameView);
        typeNameView.setText(title);

        TextView containerInfo = (TextView) itemview.findViewById(R.id.containerInfo);
        AppUtils.setTextWithHtml(containerInfo, "按当前市场标准，运费单价应在 <font color='#FF695D' >" + StringUtils.formatMoney(minFreight) + "~" + StringUtils.formatMoney(maxFreight) + "</font> 元/柜之间");

        window = PopupWindowUtils.showPopupWindow(SelectGoodsTypeActivity.this.mActivity, itemview, false, Gravity.BOTTOM, true, new IPopwindowDismiss() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });

        View back = itemview.findViewById(R.id.btn_pop_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != window) {
                    window.dismiss();
                    window = null;
                }
            }
        });
        //底部确定按钮
        View btn_nc_ok = itemview.findViewById(R.id.btn_pop_ok);
        btn_nc_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed as a double; a parse failure leaves it null and gives the
                // same message as an empty field, and 0 is rejected the same way.
                String txt = containerNum.getText().toString().trim();
                if (StringUtils.isEmpty(txt)) {
                    ToastUtils.showCenterAlertDef("请输入计划柜数");
                    return;
                }
                Double containerNum = null;
                try {
                    containerNum = Double.parseDouble(txt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == containerNum || 0 == containerNum) {
                    ToastUtils.showCenterAlertDef("请输入计划柜数");
                    return;
                }
                // Count must lie in 1 to 10000 inclusive. Example: "0.5" is not 0, so it passes
                // the check above and is stopped here.
                if (containerNum < 1 || containerNum > 10000) {
                    ToastUtils.showCenterAlertDef("计划柜数应在1-10000柜之间");
                    return;
                }
                txt = containerFreight.getText().toString().trim();
                if (StringUtils.isEmpty(txt)) {
                    ToastUtils.showCenterAlertDef("请输入每柜运费");
                    return;
                }
                // Price per container follows the same rules: null or 0 is rejected, then it must
                // lie between minFreight and maxFreight inclusive.
                Double freightPerBox = null;
                try {
                    freightPerBox = Double.parseDouble(txt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == freightPerBox || 0 == freightPerBox) {
                    ToastUtils.showCenterAlertDef("请输入每柜运费");
                    return;
                }
                if (freightPerBox < minFreight || freightPerBox > maxFreight) {
                    ToastUtils.showCenterAlertDef("每柜运费价格在" + StringUtils.formatMoney2(minFreight) + "-" + StringUtils.formatMoney2(maxFreight) + "元之间");
                    return;
                }

                // A "集装箱" entry with id 0 is inserted at position 0 with the count as both min and
                // max weight, and index_3 0 points at it, so goBackWithDate reads this entry.
                mResult.index_3 = 0;
                weightsBeans.add(0, new SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean(
                        0L, "集装箱", containerNum.doubleValue(), containerNum.doubleValue()));

                // The per-container range goes into the same shared fields as the per-ton range,
                // and freightPerTon holds the per-container price.
                ConstantUtils.Common.RECOMMENDED_FREIGHTPER_TON_MIN = minFreight;
                ConstantUtils.Common.RECOMMENDED_FREIGHTPER_TON_MAX = maxFreight;
                mResult.freightPerTon = freightPerBox;

                if (null != window) {
                    window.dismiss();
                    window = null;
                }
                //返回上一界面并传递数据
                goBackWithDate(mResult);
            }
        });
    }

    /**
     * Keeps a weight field numeric in form. A lone "." becomes "0.", a leading 0 not followed by
     * "." cuts the text to "0" ("05" becomes "0"), and more than two decimals are cut ("12.345"
     * becomes "12.34"). "0.5" is left as it is.
     */
    private void addEditTextLister(final EditText auth_tou) {
        auth_tou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (null == s) return;
                    if (s.toString().trim().substring(0).equals(".")) {//首位不能为.
                        String withZero = "0" + s.toString().trim();
                        // setText calls this watcher again with the new text, which passes the
                        // checks and changes nothing further.
                        auth_tou.setText(withZero);
                        auth_tou.setSelection(2);
                    }
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1
                            && !s.toString().substring(1, 2).equals(".")) {//首位不能为0
                        auth_tou.setText(s.subSequence(0, 1));
                        auth_tou.setSelection(1);
                    }
                    String txt = s.toString().trim();
                    if (StringUtils.isEmpty(txt)) return;
                    if (txt.contains(".")) {//小数点后最多两位
                        int index = txt.indexOf(".");
                        if (2 < txt.substring(index + 1).length()) {
                            txt = txt.substring(0, index + 3);
                            auth_tou.setText(txt);
                            auth_tou.setSelection(txt.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取常用参数
    private void getCargoCatgsListResult() {
        //构建请求头
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        if (null == observerCargoCatgsListResult) {
            observerCargoCatgsListResult = new Observer<CargoCatgsListResult>() {
                @Override
                public void onChanged(CargoCatgsListResult data) {
                    // Code 200000 fills the grid; the login and default branches match the tree
                    // result handler.
                    switch (data.getCode()) {
                        case 200000:
                            manageCargoCatgsListResult(data);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(data);
                            break;
                    }
                }
            };
        }

        mSelectGoodsTypeViewModel.getCargoCatgsListResult(headerMap).observe(SelectGoodsTypeActivity.this, observerCargoCatgsListResult);
    }

    private void manageCargoCatgsListResult(CargoCatgsListResult data) {
        // A missing or empty list returns at once, leaving the grid and its wrapper as they were.
        if (null == data || null == data.getData() || 0 >= data.getData().size()) return;
        mCargoCatgsData.clear();
        mCargoCatgsData.addAll(data.getData());
        for (int i = 0; i < mCargoCatgsData.size(); i++) {
            mCargoCatgsDataString.add(mCargoCatgsData.get(i).getName());
        }
        list_recentlyused.setVisibility(0 >= mCargoCatgsData.size() ? View.GONE : View.VISIBLE);
        ConfirmSelectDayAdapter adapter = new ConfirmSelectDayAdapter(mContext, mCargoCatgsDataString);
        common_list.setAdapter(adapter);
        common_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight to the tapped cell before anything else, so the highlight
                // changes even when the tree is not loaded.
                if (null != oldView) {
                    oldView.setSelected(false);
                }
                view.setSelected(true);
                oldView = view;

                Long tmpId = mCargoCatgsData.get(position).getId();
                //赋值
                if (null == mResult) return;
                List<SelectGoodsTypeResult.DataBean> data1 = mResult.getData();
                // Searches every top-level category's children for an id equal to the tapped
                // entry's id. The first match sets the indexes and opens its popup, then returns;
                // no match does nothing.
                for (int i = 0; i < data1.size(); i++) {
                    List<SelectGoodsTypeResult.DataBean.ChildrenBean> childrens = data1.get(i).getChildren();
                    if (null == childrens) continue;
                    for (int j = 0; j < childrens.size(); j++) {
                        SelectGoodsTypeResult.DataBean.ChildrenBean children = childrens.get(j);
                        if (children.getId() == tmpId.longValue()) {
                            //找到了,保存索引
                            mResult.index_1 = i;
                            // indexTmp2 is updated so the right list's next selection refreshes
                            // this row.
                            indexTmp2 = j;
                            mResult.index_2 = j;
                            Double freightPerTonMin = children.getRecommendedFreightPerTonMin();
                            Double freightPerTonMax = children.getRecommendedFreightPerTonMax();

                            mResult.freightCalcMode = children.getFreightCalcMode();

                            String title = data1.get(mResult.index_1).getName() + "-" + children.getName();
                            //未设置推荐运费(为0)时使用默认区间
                            if (null != mResult.freightCalcMode && 2 == mResult.freightCalcMode.intValue()) {
                                showContaionView(children.getWeights(),
                                        freightPerTonMin.doubleValue() == 0.0 ? 100.0 : freightPerTonMin.doubleValue(),
                                        freightPerTonMax.doubleValue() == 0.0 ? 1000.0 : freightPerTonMax.doubleValue(), title);
                            } else {
                                showSelectTon(children.getWeights(),
                                        freightPerTonMin.doubleValue() == 0.0 ? 1.0 : freightPerTonMin.doubleValue(),
                                        freightPerTonMax.doubleValue() == 0.0 ? 10000.0 : freightPerTonMax.doubleValue(), title);
                            }
                            return;
                        }
                    }
                }

            }
        });
    }

    /**
     * Reports the chosen subcategory id. Content-Type is added to the map after Sign is computed,
     * so it is sent but not part of the signed input.
     */
    private void getCargoCatgsUpdataResult(Long id) {
        //构建请求头
        String Content_Type = "application/x-www-form-urlencoded";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", Nonce_Str);
        headerMap.put("Token", Token);
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", Content_Type);

        if (null == observerCargoCatgsUpdataResult) {
            observerCargoCatgsUpdataResult = new Observer<CargoCatgsUpdataResult>() {
                @Override
                public void onChanged(CargoCatgsUpdataResult data) {
                    // A success needs no action; only the login codes and other errors produce a
                    // visible reaction.
                    switch (data.getCode()) {
                        case 200000:
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(data);
                            break;
                    }
                }
            };
        }

        mSelectGoodsTypeViewModel.getCargoCatgsUpdataResult(id, headerMap).observe(SelectGoodsTypeActivity.this, observerCargoCatgsUpdataResult);
    }

    /**
     * True until the first top-level click, which is normally the simulated one.
     */
    private boolean isFirstTime = true;

    /**
     * Position that the delayed simulated click selects in the left list.
     */
    private static final int indexList = 0;

    private void showTwoView() {

    }

    private void selectGoods() {
    }


    private void goBackWithDate(Object dataBean) {
        // Returns at once when no caller was given, so no event is posted and the activity stays
        // open after the popup closes.
        if (StringUtils.isEmpty(mCallBackUI)) return;
        GXLogUtils.getInstance().d("要返回的界面是：" + mCallBackUI);
        String dataKey = null;
        // Each known caller gets its own event key; an unknown caller leaves the key null and the
        // event is still posted.
        if (mCallBackUI.equals(MainActivity.class.getName())) {
            dataKey = "MainActivity-->setGoodsType";
        } else if (mCallBackUI.equals(CommonPalletEditActivity.class.getName())) {
            dataKey = "CommonPalletEditActivity-->setGoodsType";
        } else if (mCallBackUI.equals(CommonPalletAddActivity.class.getName())) {
            dataKey = "CommonPalletAddActivity-->setGoodsType";
        } else if (mCallBackUI.equals(ConfirmOrderActivity.class.getName())) {
            dataKey = "ConfirmOrderActivity-->setGoodsType";
        }

        // Reads the chosen weight entry through all three indexes, only for logging. index_3 comes
        // from the option tap in the per-ton popup and is 0 after the container popup.
        String name = mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2).getWeights().get(mResult.index_3).getName();
        Long id = (long) mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2).getWeights().get(mResult.index_3).getId();
        d("dev--返回--吨位：" + id + " ， 货物ID：" + mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2).getId());
        //设置选择货物
        getCargoCatgsUpdataResult(mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2).getId());
        // mResult is the payload, so receivers read the category, weight entry, mode and price
        // from its indexes and fields.
        EventBusBean eventBean = new EventBusBean(dataKey, dataBean);
        EventBus.getDefault().post(eventBean);

        finish();
    }

    /**
     * Drops the tree, popup and ViewModel references held by this activity after the base class
     * has released its own.
     */
    @Override
    public void recycleResources() {
        super.recycleResources();
        if (null != mResult) mResult = null;
        if (null != window) window = null;
        if (null != mSelectGoodsTypeViewModel) mSelectGoodsTypeViewModel = null;
    }
}
