/*
 * Shows one consignor order's details, progress timeline and route map, and lets the user act on
 * the order according to its status. The order id read from the intent drives signed requests
 * through OrdersViewModel. A DisposableUtils timer started in onResume repeats the detail and
 * timeline requests until onStop, or until a status for which manageOrdersInfoResult stops it.
 * LiveData observers registered in initData route each response to a manage method.
 * manageOrdersInfoResult stores the order in mDataBean, hides every action view, then reveals the
 * ones the status needs; comparing the status with _oldStatu makes the insurance update, the
 * latest ship position request and the map redraw run only when the status changes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrdersInfoTimeLinesAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderStatusResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.bean.SubsidiesResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.fragment.MyVideoDialogFragment;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.DisposableUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.ScreenUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.TimeUtil;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.DashboardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.InsuranceViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.ShipServicesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 描述：订单进度Ac
 */
public class OrdersInfoActivityBack extends BaseActivity implements AMapLocationListener {
    /**
     * Each flag except isShowSubsidyGift turns true the first time its matching show method
     * reveals a section. Later polls then only toggle visibility, and the slide-in animation plays
     * once per activity instance. isShowSubsidyGift instead follows the order status:
     * manageOrdersInfoResult sets it true for status 36 and false for status 10, and
     * showSubsidyGift reads it.
     */
    private boolean isShowUnpub,
        isShowUnload,
        isShowTon,
        isShowCancel,
        isShowEvaluate,
        isShowSubsidyGift,
        showPayMoney,
        isShowPreOrder;
    @BindView(R.id.content_margin_top2) LinearLayout content_margin_top2;//最外层容器
    @BindView(R.id.refreshLayout) SmartRefreshLayout mSmartRefreshLayout;//下拉刷新控件
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * Holds the progress timeline; manageCnorOrderIdTimelinesResult gives it a new layout manager
     * and adapter on each successful timeline response.
     */
    @BindView(R.id.newsmessage_list) RecyclerView industrynews_list;//列表控件

    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;//左固定图片按钮
    @BindView(R.id.navigationBarUI_Left_Txt) TextView navigationBarUI_Left_Txt;//头部左边文字
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;//头部标题
    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;//包含上面组件的容器
    @BindView(R.id.navigationBarUI_Center_Flag) ImageView navigationBarUI_Center_Flag;//头部左边小图标
    @BindView(R.id.navigationBarUI_Right) LinearLayout navigationBarUI_Right;//包含右上角图标容器
    @BindView(R.id.navigationBarUI_Right_Image) ImageView navigationBarUI_Right_Image;//右边图标
    @BindView(R.id.order_phone) ImageView order_phone;
    @BindView(R.id.shared_ll) Button shared_ll;
    @BindView(R.id.next_time_info) TextView next_time_info;
    @BindView(R.id.order_id2) TextView order_id2;
    @BindView(R.id.order_id) TextView order_id;
    @BindView(R.id.order_image) ImageView order_image;
    @BindView(R.id.order_preson_name) TextView order_preson_name;
    @BindView(R.id.order_statu1) TextView order_statu1;
    @BindView(R.id.order_info) ImageView order_info;
    @BindView(R.id.order_start) TextView order_start;
    @BindView(R.id.order_end) TextView order_end;
    @BindView(R.id.order_goods) TextView order_goods;
    @BindView(R.id.order_people_num) TextView order_people_num;
    @BindView(R.id.order_time) TextView order_time;
    @BindView(R.id.order_money) TextView order_money;
    @BindView(R.id.order_pay_money) Button order_pay_money;
    @BindView(R.id.order_confirm_evaluate) Button order_confirm_evaluate;
    @BindView(R.id.order_confirm_ton) Button order_confirm_ton;
    @BindView(R.id.order_confirm_unload) Button order_confirm_unload;
    @BindView(R.id.order_confirm_cancel) Button order_confirm_cancel;
    @BindView(R.id.order_tips) TextView order_tips;
    @BindView(R.id.order_per_root) LinearLayout order_per_root;
    @BindView(R.id.order_statu) TextView order_statu;
    @BindView(R.id.order_statu2) TextView order_statu2;
    @BindView(R.id.order_ship_name) TextView order_ship_name;//船舶名称
    @BindView(R.id.order_ship_name_text) TextView order_ship_name_text;//指派，接单文字
    @BindView(R.id.order_ship_text) TextView order_ship_text;//船舶名称
    @BindView(R.id.order_ship_root) LinearLayout order_ship_root;//船东信息容器
    @BindView(R.id.order_unpub_root) LinearLayout order_unpub_root;//未发布确认框
    @BindView(R.id.order_unpub_pay) Button order_unpub_pay;//未发布确认框-支付定金
    @BindView(R.id.order_unpub_cancel) Button order_unpub_cancel;//未发布确认框-取消
    @BindView(R.id.pallet_mo_ton) TextView pallet_mo_ton;//应付运费
    @BindView(R.id.pallet_real_ton) TextView pallet_real_ton;
    @BindView(R.id.pallet_yfk) TextView pallet_yfk;//预付款
    @BindView(R.id.pallet_wk) TextView pallet_wk;//尾款
    @BindView(R.id.pallet_bt) TextView pallet_bt;//补贴
    @BindView(R.id.pallet_fwf) TextView pallet_fwf;//服务费
    @BindView(R.id.pallet_order_time) TextView pallet_order_time;//下单时间
    @BindView(R.id.pallet_unload_time) TextView pallet_unload_time;//卸货时间
    @BindView(R.id.pallet_mo_ll) LinearLayout pallet_mo_ll;//应付运费
    @BindView(R.id.pallet_jh_ll) LinearLayout pallet_jh_ll;//计划吨位
    @BindView(R.id.pallet_yfk_root) LinearLayout pallet_yfk_root;//已支付预付款容器
    @BindView(R.id.pallet_wk_root) LinearLayout pallet_wk_root;//已支付尾款容器
    @BindView(R.id.pallet_bt_root) LinearLayout pallet_bt_root;//已支付补贴容器
    @BindView(R.id.pallet_fwf_root) LinearLayout pallet_fwf_root;//已支付服务费容器
    @BindView(R.id.pallet_section_ton) TextView pallet_section_ton;//吨位板块名称
    @BindView(R.id.pallet_section_money) TextView pallet_section_money;//金额板块名称
    @BindView(R.id.pallet_jh_text) TextView pallet_jh_text;//计划吨位
    @BindView(R.id.pallet_jh_ton) TextView pallet_jh_ton;//计划吨位
    @BindView(R.id.confirm_type) TextView confirm_type;
    @BindView(R.id.order_day) TextView order_day;
    @BindView(R.id.notify_ton_root) LinearLayout notify_ton_root;//确认吨位容器
    @BindView(R.id.notify_unload_root) LinearLayout notify_unload_root;//确认卸货容器
    @BindView(R.id.order_add_pallet) Button order_add_pallet;//申请追加货盘
    @BindView(R.id.price_inu_root) LinearLayout price_inu_root;//接单价格容器
    @BindView(R.id.price_inu) TextView price_inu;//接单价格
    @BindView(R.id.price_diff_root) LinearLayout price_diff_root;//服务费根容器
    @BindView(R.id.tbv_banner) TextBannerView tbvBanner;

    @BindView(R.id.coverDevice_txt) TextView coverDevice_txt;
    @BindView(R.id.cockpitFloor_txt) TextView cockpitFloor_txt;
    @BindView(R.id.holdDepth_txt) TextView holdDepth_txt;//舱深
    @BindView(R.id.tbv_banner_ll) LinearLayout tbv_banner_ll;//补贴滚动提示容器

    @BindView(R.id.scrollView) NestedScrollView scrollView;

    @BindView(R.id.assignedView) ImageView assignedView;//指派标记
    @BindView(R.id.price_diff) TextView price_diff;//服务费
    @BindView(R.id.price_diff_name) TextView price_diff_name;//服务费描述
    @BindView(R.id.order_people_num_name) TextView order_people_num_name;//运费描述

    @BindView(R.id.evaluate_root) LinearLayout evaluate_root;//评价容器
    @BindView(R.id.order_look_evaluate) Button order_look_evaluate;//查看评价按钮
    @BindView(R.id.settlement_text) TextView settlement_text;//结算
    @BindView(R.id.settlement_root) LinearLayout settlement_root;//结算容器
    @BindView(R.id.order_evaluate) Button order_evaluate;//评价按钮

    @BindView(R.id.insurance_no_ll) RelativeLayout insurance_no_ll;//投保容器
    @BindView(R.id.insurance_yes_ll) RelativeLayout insurance_yes_ll;//保单容器
    @BindView(R.id.insurance_yes_statu) TextView insurance_yes_statu;//保单状态
    /**
     * Only loadLocation assigns this client, so onDestroy checks it for null before releasing it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.map_container) MapContainer map_container;
    MyLocationStyle myLocationStyle;
    /**
     * Taken from mMapView in onCreate. Every drawing method below clears and redraws on this
     * controller, so none of them may run before onCreate.
     */
    AMap aMap;
    private MapView mMapView;

    /**
     * dialog references the tips popup opened by the unload or cancel prompts, and each of their
     * buttons sets it back to null. windowSubsidyGift is non-null while the subsidy popup is open,
     * which showSubsidyGift uses to avoid opening a second one.
     */
    private PopupWindow dialog, windowSubsidyGift;
    /**
     * Becomes true whenever manageOrdersInfoResult sees a status change. The 30–37 branch there
     * consumes it, so the insurance update request goes out once per status rather than on every
     * poll.
     */
    private boolean isSecureOrderUpdate = true;
    /**
     * Non-null exactly while the unloading video preview is open. showUploadingVideoDialog refuses
     * to open another, and the close button or a successful unload response dismisses it and
     * clears the reference.
     */
    private MyVideoDialogFragment myVideoDialogFragment;
    private String imagePath;//视频地址

    /**
     * Status seen in the previous detail response. -1 matches no status handled here, so after
     * onResume or a pull-to-refresh resets it, the next response always counts as a change and
     * re-runs the once-per-status work.
     */
    private int _oldStatu = -1;//旧订单状态

    /**
     * ButterKnife binds this handler to the views listed in the annotation. The switch picks the
     * action by the clicked view's id; an id with no case reaches default and does nothing.
     */
    @OnClick({2131362644, 2131362647, 2131362653, 2131362652, 2131362734, 2131362771, 2131362704, 2131362727,
        2131362760, 2131362714, 2131362686, 2131362689, 2131362719, 2131362710, 2131362799, 2131362800, 2131362712,
        2131362764, 2131362216, 2131362768, 2131362769, 2131362798, 2131362384, 2131362389, 2131363175})
    public void onClick(View view) {
        // Returns at once when AppUtils.isFastClick reports true, so a quick repeated tap does not
        // launch a screen or popup twice.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.insurance_no_ll:
                // Opens the insurance purchase screen with the order id, keyed by this class name.
                // It reads mDataBean without a check, so the order details must have loaded first.
                AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceActivity.class, mDataBean.getId(), false, OrdersInfoActivityBack.class.getName());
                break;
            case R.id.insurance_yes_ll:
                // The insurance detail screen receives the insurance id and the freight
                // calculation mode together in one AppObj.
                AppObj appObj = new AppObj();
                appObj.id = mDataBean.getInsuranceId();
                appObj.index = mDataBean.getFreightCalcMode();
                AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceInfoActivity.class, appObj, false, OrdersInfoActivityBack.class.getName());
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right_Image:
                AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话", "确认需要联系客服帮助您么！", "13800000000");
                break;
            case R.id.navigationBarUI_Right_Image1:
                // Hides the broker price and price difference rows before the screenshot so they
                // are not part of the shared image; showAssignViews at the end of the runnable
                // recomputes them from the order.
                price_inu_root.setVisibility(View.GONE);
                price_diff_root.setVisibility(View.GONE);
                // The 150 ms delay lets the hidden rows be laid out before ScreenUtils draws the
                // scroll view into a bitmap.
                AppUtils.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Bitmap ShareBitmap = ScreenUtils.getBitmapByView(scrollView);
                        AppUtils.sharedToWXWithBitmap(mActivity, "最新订单详情", ShareBitmap, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                            }
                        });
                        // Runs right after the share is started, not when it finishes. It restores
                        // the price rows and the share button, whose visibility showAssignViews
                        // decides from mDataBean.
                        showAssignViews();
                    }
                }, 150);
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
            // The tonnage banner and the confirm button both open the weighing list for this order
            // id.
            case R.id.notify_ton_root:
            case R.id.order_confirm_ton:
                AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, mOrderID);
                break;
            // The unloading banner and the button go through the same confirm prompt.
            case R.id.notify_unload_root:
            case R.id.order_confirm_unload:
                showConfirmUnloadUI();
                break;
            case R.id.order_info:
                // jumpActivity passes the transporter id, not the order id, to the ship
                // information screen.
                jumpActivity(ShipInformationActivity.class);
                break;
            case R.id.order_add_pallet:
                jumpActivity(CommonPalletAddActivity.class);
                break;
            case R.id.order_confirm_cancel:
                showCancelOrderUI();
                break;
            // Paying the balance and paying for an unpublished order both open PaymentActivity
            // with the order id, keyed by this class name.
            case R.id.order_pay_money:
            case R.id.order_unpub_pay:
                AppUtils.jumpActivity(mActivity, PaymentActivity.class, mOrderID, false, OrdersInfoActivityBack.class.getName());
                break;
            case R.id.order_confirm_evaluate:
                showEvaluate();
                break;
            case R.id.order_look_evaluate:
                jumpActivity(CommentDetailsActivity.class);
                break;
            case R.id.order_evaluate:
                jumpActivity(EvaluateBoatmanActivity.class);
                break;
            case R.id.order_per_cancel:
            case R.id.order_unpub_cancel:
                showCancelOrderUI();
                break;
            // Sends the order-received request; its success handler reloads the order details.
            case R.id.order_per_pay:
                showPerOrderUI();
                break;
            case R.id.order_top:
                // Copies the text of order_id through AppUtils.
                AppUtils.copyTextViewContent(mActivity, order_id);
                break;
            case R.id.shared_ll:
                shareMin();
                break;
            case R.id.evaluate_root:
                showEvaluateInfo();//跳转到评价信息
                break;
            default:
                break;
        }
    }

    /**
     * 描述：分享小程序
     */
    private void shareMin() {
        // Uses the first share entry whose type is "wxmp", skipping null entries and other types.
        // With no details, no shares or no matching entry, nothing happens.
        if (null == mDataBean)
            return;
        List<OrdersResult.DataBean.RowsBean.SharesBean> shares = mDataBean.getShares();
        if (null == shares || 0 == shares.size())
            return;
        for (int i = 0; i < shares.size(); i++) {
            OrdersResult.DataBean.RowsBean.SharesBean mSharesBean = shares.get(i);
            if (null == mSharesBean || StringUtils.isEmpty(mSharesBean.getShareType()) || !"wxmp".equals(mSharesBean.getShareType()))
                continue;
            // Only the error callback gives feedback; start, result and cancel are ignored.
            AppUtils.shareMin(mActivity, mSharesBean.getDefaultUrl(), mSharesBean.getImgUrl(), mSharesBean.getTitle(),
                mSharesBean.getDescription(), mSharesBean.getTargetUrl(), mSharesBean.getAppId(), mSharesBean.getVersionType(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showCenterAlertDef("分享失败，请重试！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
            // Stops after the first matching entry, so at most one share dialog opens.
            return;
        }
    }

    /**
     * 描述：跳转到评价船东
     */
    private void showEvaluate() {
        // Both bundle keys are class names: the evaluation screen's name carries the order id and
        // this class's name carries the carrier id. Without loaded details or a carrier the tap is
        // ignored.
        if (null == mDataBean)
            return;
        OrdersInfoResult.DataBean.CarrierBean mCarrierBean = mDataBean.getCarrier();
        if (null == mCarrierBean)
            return;
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivityBack.class.getName(), mCarrierBean.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * 描述：跳转到评价信息
     */
    private void showEvaluateInfo() {
        // Same bundle layout as showEvaluate, sent to the screen that shows an existing
        // evaluation.
        if (null == mDataBean)
            return;
        OrdersInfoResult.DataBean.CarrierBean mCarrierBean = mDataBean.getCarrier();
        if (null == mCarrierBean)
            return;
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivityBack.class.getName(), mCarrierBean.getId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    /**
     * 描述：确认卸货提示框
     */
    private void showConfirmUnloadUI() {
        // Opens a two-button tips popup, and both buttons clear dialog. The confirm button
        // previews the first unloading evidence video or, when there is none, confirms unloading
        // directly.
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "查看卸货视频，确认是否已卸货？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
                if (null == mDataBean) {
                    ToastUtils.showCenterAlertDef("订单数据异常");
                    return;
                }
                List<String> unloadingEvidences = mDataBean.getUnloadingEvidences();
                // 1 > size is the empty case. With no video, the unload confirmation is sent
                // without a preview and a loading indicator is shown; the unload observer in
                // initData closes it on any non-null response.
                if (null == unloadingEvidences || 1 > unloadingEvidences.size()) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }
                // Only the first evidence URL is previewed; an empty first URL is handled the same
                // as having no video.
                String url = unloadingEvidences.get(0);
                if (StringUtils.isEmpty(url)) {
                    ToastUtils.showCenterAlertDef("对方未上传视频");
                    getOrdersUnLoadingResult();
                    AppUtils.showLoading(mActivity);
                    return;
                }
                showUploadingVideoDialog(url);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    /**
     * 描述：取消订单提示框
     */
    private void showCancelOrderUI() {
        // Reads mDataBean.getStatus() before the popup opens, so the order details must have
        // loaded.
        d("------mDataBean.getStatus():" + mDataBean.getStatus());
        dialog = AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否确定取消订单？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppObj appObj = new AppObj();
                appObj.id = mOrderID;
                // The cancel screen gets "pallet" for statuses 30 and 31 and "order" for any other
                // status; for example, status 32 sends "order".
                appObj.str = mDataBean.getStatus() != 30 && mDataBean.getStatus() != 31 ? "order" : "pallet";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    /**
     * Confirming the pre-order only sends the received request; the UI changes when the reloaded
     * details arrive.
     */
    private void showPerOrderUI() {
        getCnorOrderIdReceivedResult();
    }

    /**
     * 描述：拨打船东电话
     */
    private void showPopwindowForPhone() {
        // Returns quietly when the details, the carrier or the mobile number are missing, so no
        // popup opens for an order without a reachable carrier.
        if (null == mDataBean)
            return;
        OrdersInfoResult.DataBean.CarrierBean mCarrierBean = mDataBean.getCarrier();
        if (null == mCarrierBean)
            return;
        String mobile = mCarrierBean.getMobile();
        if (StringUtils.isEmpty(mobile))
            return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, StringUtils.isEmpty(mobile) ? "13800000000" : mobile);
    }

    /**
     * @param ac    要跳转的activity
     */
    private void jumpActivity(Class ac) {
        // Shared helper for screens keyed by the ship: it passes the transporter id. Missing
        // details are logged; a missing transporter returns silently.
        if (null == mDataBean) {
            GXLogUtils.getInstance().d(" , null == mDataBean");
            return;
        }
        OrdersInfoResult.DataBean.TransporterBean mTransporterBean = mDataBean.getTransporter();
        if (null == mTransporterBean)
            return;
        AppUtils.jumpActivity(mActivity, ac, mTransporterBean.getId());
    }

    @Override
    public View getContentView() {
        // Dims the window behind while the page builds; initView clears the flag and restores full
        // alpha 200 ms later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mInflater.inflate(R.layout.activity_consignor_ordersprogress_back, null);
    }

    /**
     * 描述：初始化控件和布局参数
     */
    @Override
    public void initView() {
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setVisibility(View.GONE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_info));
        navigationBarUI_Left_Txt.setText(getString(R.string.order_info));
        navigationBarUI_Left_Txt.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.order_customer);

        // initData observes these three view models, so they must be assigned before initData
        // runs.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mShipServicesViewModel = ViewModelProviders.of(this).get(ShipServicesViewModel.class);
        mInsuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
        map_container.setScrollView(scrollView);
        initRefreshLayout();


        // Undoes the dimming added in getContentView after 200 ms by setting alpha back to 1 and
        // clearing FLAG_DIM_BEHIND.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }, 200);

        // Both containers get a top margin of statusHeight, which BaseActivity supplies.
        topMargin(statusHeight, mSmartRefreshLayout);
        topMargin(statusHeight, content_margin_top2);
        // The price rows start hidden; showAssignViews shows them only for assigned orders that
        // have a broker price.
        price_inu_root.setVisibility(View.GONE);
        price_diff_root.setVisibility(View.GONE);
    }

    /**
     * 描述：初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        // Only pull-to-refresh is used; load-more is turned off and its listener below is empty.
        mSmartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mSmartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting _oldStatu makes the next detail response count as a status change, so
                // a pull repeats the insurance update, the latest ship position request and the
                // map redraw.
                _oldStatu = -1;
                getOrdersInfoResult();//刷新吨位和金额数据
                getCnorOrderIdTimelinesResult();
                // The spinner ends after 800 ms whether or not the two requests have answered,
                // because their results arrive later through the observers.
                refreshLayout.finishRefresh(800,true);//延迟800毫秒结束刷新
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 描述：创建地图
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view is looked up after super.onCreate, so the layout has to be in place by
        // then. mMapView.onCreate gets the same saved state that onSaveInstanceState stores.
        super.onCreate(savedInstanceState);
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.mapView);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
    }

    /**
     * 描述：画出历史轨迹线
     */
    private void showLocationIdent(List<LatLng> latLngs) {
        // Expects at least one point, since it reads the first and last entries. The first point
        // gets the start icon and the last gets the end icon. The camera first centres on the
        // first point at zoom 15, tilt 0 and bearing 30, then fits the bounds of only the first
        // and last points with 40 px padding.
        aMap.clear();
        CameraUpdate mCameraUpdate = CameraUpdateFactory
            .newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(mCameraUpdate);

        drawMarkers(latLngs.get(0), R.mipmap.app_loca);
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.app_loca2);

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(latLngs.get(0));
        b.include(latLngs.get(latLngs.size() - 1));
        LatLngBounds bounds = b.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));

        // Draws one dotted, opaque near-black line of width 5 through every point in list order.
        aMap.addPolyline((new PolylineOptions())
            .setDottedLine(true)
            .addAll(latLngs)
            .width(5)
            .color(Color.argb(255, 1, 1, 1)));
    }

    /**
     * 描述：显示起点和终点
     */
    private void showLocationIdentOngoing(List<LatLng> latLngs) {
        // Same clearing, camera and marker steps as showLocationIdent, but draws no line between
        // the points.
        aMap.clear();
        CameraUpdate mCameraUpdate = CameraUpdateFactory
            .newCameraPosition(new CameraPosition(latLngs.get(0), 15, 0, 30));
        aMap.moveCamera(mCameraUpdate);

        drawMarkers(latLngs.get(0), R.mipmap.app_loca);
        drawMarkers(latLngs.get(latLngs.size() - 1), R.mipmap.app_loca2);

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(latLngs.get(0));
        b.include(latLngs.get(latLngs.size() - 1));
        LatLngBounds bounds = b.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
    }

    /**
     * 描述：订单进行中加上当前位置
     */
    private void showLocationIdentOngoing2(LatLng startLatln, LatLng endLatln,
                                           LatLng shipLatln, double score) {
        // aMap.clear() first removes markers left by the previous draw. It then draws start and
        // end markers and, when shipLatln is given, a ship flag rotated by score with its info
        // window open. The final camera fits the origin, the target and, if present, the ship with
        // 40 px padding.
        aMap.clear();
        CameraUpdate mCameraUpdate = CameraUpdateFactory
            .newCameraPosition(new CameraPosition(startLatln, 15, 0, 30));
        aMap.moveCamera(mCameraUpdate);

        drawMarkers(startLatln, R.mipmap.app_loca);
        drawMarkers(endLatln, R.mipmap.app_loca2);
        if (null != shipLatln)
            drawMarkers(shipLatln, R.mipmap.app_flag, true, score);

        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(startLatln);
        b.include(endLatln);
        if (null != shipLatln)
            b.include(shipLatln);
        LatLngBounds bounds = b.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
    }

    /**
     * 描述：添加标记点，锚点在图标底部中间
     */
    public void drawMarkers(LatLng latLng, int imgRes) {
        // Every marker gets the snippet "船在这里", can be dragged, and is anchored at the bottom
        // centre of its icon so the icon's tip sits on the coordinate. The bitmap is decoded from
        // the resource on each call.
        MarkerOptions markerOptions = (new MarkerOptions())
            .position(latLng)
            .snippet("船在这里")
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imgRes)))
            .draggable(true)
            .anchor(0.5f, 1f);

        aMap.addMarker(markerOptions);
    }

    /**
     * @param showBubble 是否显示提示框
     */
    public void drawMarkers(LatLng latLng, int imgRes, boolean showBubble) {
        MarkerOptions markerOptions = (new MarkerOptions())
            .position(latLng)
            .snippet("船在这里")
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imgRes)))
            .draggable(true)
            .anchor(0.5f, 1f);

        // Same marker as the two-argument version; showBubble opens its info window straight away.
        Marker marker = aMap.addMarker(markerOptions);
        if (showBubble)
            marker.showInfoWindow();
    }

    /**
     * 描述：设置角度
     */
    public void drawMarkers(LatLng latLng, int imgRes, boolean showBubble, double score) {
        MarkerOptions markerOptions = (new MarkerOptions())
            .position(latLng)
            .snippet("船在这里")
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imgRes)))
            .draggable(true)
            .anchor(0.5f, 1f);

        Marker marker = aMap.addMarker(markerOptions);

        // score becomes the marker's rotation angle; manageShipxyGetShipLatestResult passes 360
        // minus the ship heading divided by 100.
        marker.setRotateAngle((float) score);
        if (showBubble)
            marker.showInfoWindow();

    }

    /**
     * 描述：必须重写生命周期方法
     */
    @Override
    public void onDestroy() {
        // The location client exists only after loadLocation has run, hence the null check.
        super.onDestroy();
        if (null != mMapView)
            //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
            mMapView.onDestroy();
        if (null != mlocationClient)
            mlocationClient.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        _oldStatu = -1;//每次重新加载时，状态都改为-1，保证走流程
        // startTimer does nothing if a timer already exists, so returning to the page never runs
        // two pollers.
        startTimer();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while the page is not visible; onResume starts a new timer.
        stopTimer();
    }

    private void startTimer() {
        if (null != mDisposableUtils)
            return;
        // On each tick the timer asks again for the order details and the timeline; their results
        // reach the observers registered in initData.
        mDisposableUtils = new DisposableUtils(0, 3, new DisposableUtils.IDisposableUtils() {
            @Override
            public void run() {
                getOrdersInfoResult();
                getCnorOrderIdTimelinesResult();
            }
        });
    }

    /**
     * Clears the field after stopping so startTimer can create a fresh timer. Calling it with no
     * timer returns at once, which matters because every detail response for statuses 2, 10 and 21
     * to 24 calls it.
     */
    private void stopTimer() {
        if (null == mDisposableUtils)
            return;
        mDisposableUtils.stopTimer();
        mDisposableUtils = null;
    }

    /**
     * 描述：必须重写生命周期方法
     */
    @Override
    public void onPause() {
        super.onPause();
        // The map view must receive onPause, onResume, onSaveInstanceState and onDestroy from the
        // activity; each of these overrides forwards one of them.
        mMapView.onPause();
    }

    /**
     * 描述：必须重写生命周期方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMessageEvent(EventBusBean mEventBusBean) {
        super.onMessageEvent(mEventBusBean);
        if (null == mEventBusBean)
            return;
        // Two messages are handled: one carrying a new insurance id, and a cancellation message
        // whose handler is empty.
        String msg = mEventBusBean.getMsg();
        switch (msg) {
            case "OrdersInfoActivity-->setInsuranceId":
                set_insuranceId(mEventBusBean);
                break;
            case "OrdersInfoActivity-->cancelInsurance":
                cancel_insuranceId(mEventBusBean);
                break;
            default:
                break;
        }
    }

    /**
     * @param mEventBusBean 投保ID
     */
    private void set_insuranceId(EventBusBean mEventBusBean) {
        // The event object must be a Long insurance id. The order-insurance request links it to
        // this order, and a success hides the purchase entry.
        Long insuranceId = (Long) mEventBusBean.getObj();
        if (null == insuranceId)
            return;
        mOrdersViewModel.getOrdersInsuranceResult(mOrderID, insuranceId);
    }

    /**
     * 描述：订单投保结果
     */
    private void manageOrdersInsuranceResult(OrdersInsuranceResult mOrdersInsuranceResult) {
        if (null == mOrdersInsuranceResult)
            return;
        // Any non-null success hides the insurance purchase entry; the next detail response
        // recomputes both insurance entries from getInsuranceId.
        insurance_no_ll.setVisibility(View.GONE);
    }

    /**
     * 描述：对应的事件处理方法
     *
     * @param mEventBusBean
     */
    private void cancel_insuranceId(EventBusBean mEventBusBean) {
    }

    /**
     * 描述：初始化加载数据
     */
    @Override
    public void initData() {
        // Each observer below follows the same pattern unless noted. A null result is logged and
        // ignored, code 200000 goes to the matching manage method, 421300 and 421301 open
        // LoginActivity, and any other code shows the result in a toast.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageOrdersInfoResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // Observes the raw Retrofit response for the details and only logs the body or the error
        // body. errorBody().string() may throw, so it is wrapped in try/catch.
        mOrdersViewModel.getOrdersInfoResult2().observe(this, new Observer<Response<OrdersInfoResult>>() {
            @Override
            public void onChanged(Response<OrdersInfoResult> result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                if (null != result.body())
                    GXLogUtils.getInstance().d("2result.body()，" + result.body().toString());
                if (null != result.errorBody()) {
                    try {
                        GXLogUtils.getInstance().d("2result.body()，" + result.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mOrdersViewModel.getSubsidiesResult().observe(this, new Observer<SubsidiesResult>() {
            @Override
            public void onChanged(SubsidiesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageSubsidiesResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        mOrdersViewModel.getCnorOrderIdTimelinesResult().observe(this, new Observer<CnorOrderIdTimelinesResult>() {
            @Override
            public void onChanged(CnorOrderIdTimelinesResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageCnorOrderIdTimelinesResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // closeLoading runs before the code check, so the loading shown when unloading was
        // confirmed is dismissed for any non-null result. On success the details reload and the
        // video preview closes.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageOrdersUnLoadingResult(result);
                        closeUploadingVideoDilaog();
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        mOrdersViewModel.getCnorOrderIdReceivedResult().observe(this, new Observer<CnorOrderIdReceivedResult>() {
            @Override
            public void onChanged(CnorOrderIdReceivedResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageCnorOrderIdReceivedResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        mOrdersViewModel.getOrdersInsuranceResult().observe(this, new Observer<OrdersInsuranceResult>() {
            @Override
            public void onChanged(OrdersInsuranceResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageOrdersInsuranceResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // Null results of the insurance update are dropped without logging; success goes to an
        // empty handler.
        mInsuranceViewModel.getSecureOrderUpdateResult().observe(this, new Observer<SecureOrderUpdateResult>() {
            @Override
            public void onChanged(SecureOrderUpdateResult result) {
                if (null == result) {
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageSecureOrderUpdateResult(result);
                        break;
                    case 421300://登录失效
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // Track failures other than the login codes are silent: the default branch shows no toast,
        // so a missing track leaves the previous map drawing in place.
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult().observe(this, new Observer<ShipxyGetShipHistorTrackResult>() {
            @Override
            public void onChanged(ShipxyGetShipHistorTrackResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageShipxyGetShipHistorTrackResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // As with the track observer, failures other than the login codes are ignored without a
        // toast.
        mShipServicesViewModel.getShipxyGetShipLatestResult().observe(this, new Observer<ShipxyGetShipLatestResult>() {
            @Override
            public void onChanged(ShipxyGetShipLatestResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageShipxyGetShipLatestResult(result);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        mInsuranceViewModel.getSecureOrderStatusResult().observe(this, new Observer<SecureOrderStatusResult>() {
            @Override
            public void onChanged(SecureOrderStatusResult result) {
                if (null == result) {
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case 200000://成功
                        manageSecureOrderStatusResult(result);
                        break;
                    case 421300://登录失效
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // The order id must be read from the intent before the first two requests, because both
        // refuse to run while mOrderID is -1.
        requestPermissionsAndLoadLocation();
        getIntentForSerializable();
        getOrdersInfoResult();
        getCnorOrderIdTimelinesResult();
    }

    /**
     * 描述：获取订单进度列表，进度列表
     */
    private void getCnorOrderIdTimelinesResult() {
        // Returns with a toast if the intent gave no order id.
        if (-1L == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long access_order_id = mOrderID;
        String Content_Type = "application/json";
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Each call makes a new nonce and reads the current token; an empty nonce or token aborts
        // the request with a log line.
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        // Sign is computed from the map before it is added, so it covers exactly Access-Id,
        // Nonce-Str and Token.
        map.put("Sign", StringUtils.getSign(map));
        mOrdersViewModel.getCnorOrderIdTimelinesResult(access_order_id, map);
    }

    /**
     * 描述：订单进度列表数据源
     */
    private void manageCnorOrderIdTimelinesResult(CnorOrderIdTimelinesResult mTimelinesResult) {
        // Every successful timeline response replaces the layout manager and adapter with new ones
        // over the new data, so while polling runs the list is rebuilt on each tick.
        if (null == mTimelinesResult)
            return;
        List<CnorOrderIdTimelinesResult.DataBean> mData = mTimelinesResult.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        industrynews_list.setLayoutManager(layoutManager);
        OrdersInfoTimeLinesAdapter mBoatmanTimelinesAdapter
            = new OrdersInfoTimeLinesAdapter(mContext, mData);
        industrynews_list.setAdapter(mBoatmanTimelinesAdapter);
    }

    /**
     * 描述：获取订单详情
     */
    private void getOrdersInfoResult() {
        // Builds the same signed header map as getCnorOrderIdTimelinesResult; the response reaches
        // manageOrdersInfoResult through the observer in initData.
        if (-1L == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long access_order_id = mOrderID;
        String Content_Type = "application/json";
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("Sign", StringUtils.getSign(map));
        mOrdersViewModel.getOrdersInfoResult(access_order_id, map);
    }

    /**
     * 描述：获取保单状态
     */
    private void getSecureOrderStatusResult() {
        // Requires mDataBean to be set. manageOrdersInfoResult calls it after the assignment, and
        // nothing is sent for an uninsured order.
        if (null == mDataBean.getInsuranceId())
            return;
        mInsuranceViewModel.getSecureOrderStatusResult(mDataBean.getInsuranceId());
    }

    /**
     * 描述：保单状态
     */
    private void manageSecureOrderStatusResult(SecureOrderStatusResult mSecureOrderStatusResult) {
        if (null == mSecureOrderStatusResult || null == mSecureOrderStatusResult.getData())
            return;
        // Status 2 shows 已投保; 1 and any other value show the default 已受理, for example status 5.
        int status = mSecureOrderStatusResult.getData().getStatus();
        String statusTxt = "已受理";
        switch (status) {
            case 1:
                statusTxt = "已受理";
                break;
            case 2:
                statusTxt = "已投保";
                break;
        }
        insurance_yes_statu.setText(statusTxt);
    }

    /**
     * 描述：更新保单信息
     */
    private void getSecureOrderUpdateResult() {
        // Builds the insurance update from the current order. The transporter id and MMSI are sent
        // only when a transporter exists, and the weight only when it is known, together with the
        // current time as the loading time.
        if (null == mDataBean) {
            d("dev请求---更新保单 , 数据异常");
            return;
        }
        if (null == mDataBean.getInsuranceId())
            return;
        SecureOrderUpdateAsk mSecureOrderUpdateAsk = new SecureOrderUpdateAsk();
        if (null != mDataBean.getTransporter()) {
            mSecureOrderUpdateAsk.setTransporterId(mDataBean.getTransporter().getId());
            mSecureOrderUpdateAsk.setMmsi(mDataBean.getTransporter().getMmsi());
        }
        mSecureOrderUpdateAsk.setId(mDataBean.getInsuranceId());
        if (null != mDataBean.getWeight()) {
            mSecureOrderUpdateAsk.setWeight(mDataBean.getWeight());
            mSecureOrderUpdateAsk.setLoadingTime(TimeUtil.getTime(System.currentTimeMillis()));
        }
        mSecureOrderUpdateAsk.setOrderId(mDataBean.getId());
        mSecureOrderUpdateAsk.setCargoName(mDataBean.getCargoCatgName());
        // Origin and target are sent as region name, a hyphen, then place name, the same text
        // shown in order_start and order_end.
        mSecureOrderUpdateAsk.setOriginName(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        mSecureOrderUpdateAsk.setTargetName(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        mInsuranceViewModel.getSecureOrderUpdateResult(mSecureOrderUpdateAsk);
    }

    private DashboardViewModel dashboardViewModel;

    /**
     * 描述：管理订单详情
     */
    private void manageOrdersInfoResult(OrdersInfoResult mOrdersInfoResult) {
        // Runs on every successful detail response, whether it comes from the timer, a
        // pull-to-refresh or a reload after an action.
        if (null == mOrdersInfoResult || null == mOrdersInfoResult.getData())
            return;
        mDataBean =
            mOrdersInfoResult.getData();

        // All three flags get the same value: true only when the status differs from _oldStatu.
        // Example: after onResume, _oldStatu is -1, so a response with status 33 sets them true.
        // The next poll, still 33, sets them false, and the insurance update, ship position
        // request and default map drawing are skipped.
        isShowLocationIdentOngoing = isManageShipxyGetShipLatestResult = isSecureOrderUpdate = _oldStatu != mDataBean.getStatus();

        // Stored after the comparison so the next response is compared with this one.
        _oldStatu = mDataBean.getStatus();
        order_ship_text.setText(null == mDataBean.getTransporter() || StringUtils.isEmpty(mDataBean.getTransporter().getName()) ? "待定" : mDataBean.getTransporter().getName());//船舶名称

        // Default label; showAssignViews, called just below, switches it to 指派船舶 for an assigned
        // order in status 31.
        order_ship_name_text.setText("接单船舶");
        order_id.setText(mDataBean.getId() + "");
        order_id2.setText(mDataBean.getId() + "");
        order_statu.setText(mDataBean.getStatuStr());
        order_statu2.setText(mDataBean.getStatuStr());

        order_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        order_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        order_goods.setText(mDataBean.getCargoCatgName());
        order_people_num.setText(StringUtils.formatMoney(mDataBean.getFreightPerTon()) + "元");

        String PlanLoadingBeginTime = mDataBean.getPlanLoadingBeginTime();
        String PlanLoadingEndTime = mDataBean.getPlanLoadingEndTime();
        // Only the date part before the first space is kept. For example, "yyyy-MM-dd HH:mm:ss"
        // keeps "yyyy-MM-dd". A time without a space is kept whole, and a missing end time shows
        // as "---".
        if (StringUtils.isEmpty(PlanLoadingBeginTime))
            order_time.setText("---");
        else
            order_time.setText(StringUtils.datePart(PlanLoadingBeginTime) + " 至 " + StringUtils.datePart(PlanLoadingEndTime));

        order_day.setText(mDataBean.getPeriodDays() + "天");
        confirm_type.setText(mDataBean.getPeriodTypeStr() + " " + mDataBean.getPeriodDays() + "天");
        // This total does not survive: showMoneySection(false) in the reset block writes the
        // planned amount, and statuses that call showMoneySection(true) write the actual total.
        order_money.setText(StringUtils.formatMoney(mDataBean.getTotalAmount()) + "元");
        pallet_order_time.setText(mDataBean.getCreateTime());
        String remark = mDataBean.getRemark();
        order_tips.setText(StringUtils.isEmpty(remark) ? "无" : remark);

        cockpitFloor_txt.setText(mDataBean.getCockpitFloorStr());
        coverDevice_txt.setText(mDataBean.getCoverDeviceStr());
        float HoldDepth = mDataBean.getHoldDepth();
        // A depth of zero or below shows 未知; a depth of 4.5 shows "4.5 米".
        holdDepth_txt.setText(0 >= HoldDepth ? "未知" : HoldDepth + " 米");

        showAssignViews();//是否指派单展示

        // Every status-dependent view is hidden or reset first, so buttons left over from an
        // earlier status disappear; the switches below then show only what the current status
        // needs.
        insurance_no_ll.setVisibility(View.GONE);//投保图标
        insurance_yes_ll.setVisibility(View.GONE);//保单图标
        order_ship_root.setVisibility(View.GONE);//船舶
        showUnload(false);//确认卸货
        showUnpub(false);//未抢单确认框
        showPreOrder(false);
        showTon(false);//确认称重吨位
        showCancel(false);//取消
        showPayMoney(false);//支付
        showEvaluate(false);//评价
        showEvaluateRoot(false);//评价
        showTonSection(false);//吨位转变
        showMoneySection(false);//金额转变

        // Integer division groups the status codes. 30 to 39 give 3 and show the carrier phone
        // button, for example 36 / 10 = 3, while 24 / 10 = 2 and 2 / 10 = 0 hide it.
        if (3 != mDataBean.getStatus() / 10) {
            order_phone.setVisibility(View.GONE);
            order_phone.setClickable(false);
        } else {
            order_phone.setVisibility(View.VISIBLE);
            order_phone.setClickable(true);
        }

        // For statuses 30 to 35 and 37, the purchase entry shows only while the order has no
        // insurance id, and the insurance update goes out once per status change. Status 36 and
        // all other statuses fall to default, which hides the share button.
        switch (mDataBean.getStatus()) {
            case 30://30已发布
            case 31://31成功接单
            case 32://32已装货
            case 33://33已确认
            case 34://34已支付
            case 35://35-已卸货
            case 37://37-跟单

                //未投保时显示投保图标
                insurance_no_ll.setVisibility(null == mDataBean.getInsuranceId() ? View.VISIBLE : View.GONE);
                if (isSecureOrderUpdate) {
                    getSecureOrderUpdateResult();//保单图标信息
                    isSecureOrderUpdate = false;
                }
                break;
            default://其他状态不显示分享
                shared_ll.setVisibility(View.GONE);
                break;
        }

        //投保成功
        insurance_yes_ll.setVisibility(null != mDataBean.getInsuranceId() ? View.VISIBLE : View.GONE);
        getSecureOrderStatusResult();

        // Status-specific UI. Statuses 2, 10 and 21 to 24 stop the polling timer, so afterwards
        // the page refreshes only on pull-to-refresh or when onResume starts a new timer.
        int adFlag = mDataBean.getStatus();//订单状态
        switch (adFlag) {//改变状态
            case 2://货主待发布订单（船东未抢单，货主可以取消订单）
                order_ship_root.setVisibility(View.GONE);//隐藏船舶
                stopTimer();
                break;
            case 10://完成评
                isShowSubsidyGift = false;
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showTonSection(true);//吨位转变
                showMoneySection(true);//金额转变
                int cnorCommented = mDataBean.getCnorCommented();//1已评价 , 2待评价
                // 2 means awaiting evaluation and 1 means evaluated. Any other value leaves the
                // texts as they are and shows neither evaluation view.
                if (2 == cnorCommented) {
                    next_time_info.setText("已卸货，等待船家评价");
                    order_statu.setText("待评价");
                    showEvaluate(true);
                } else if (1 == cnorCommented) {
                    next_time_info.setText("船家已评价");
                    order_statu.setText("已评价");
                    showEvaluateRoot(true);
                }

                String unloadingTime = mDataBean.getUnloadingTime();
                pallet_unload_time.setText(StringUtils.isEmpty(unloadingTime) ? "待定" : unloadingTime);

                stopTimer();
                // Requests the whole voyage track for finished orders; its result replaces the map
                // with a polyline.
                getShipxyGetShipHistorTrackResult(mDataBean);
                break;
            case 21://21-预约跟单定金已支付
            case 22://22-预约跟单定金-已退款
            case 23://23-已转单
            case 24://24-货主取消订单
                order_ship_root.setVisibility(View.GONE);//隐藏船舶
                stopTimer();
                break;

            // Published but not yet accepted: the unpublished confirmation box slides in and the
            // ship card stays hidden.
            case 30://30-已发布
                next_time_info.setText("货盘已发布，待船家接单");
                order_ship_root.setVisibility(View.GONE);//隐藏船舶
                showUnpub(true);//顶部确认框
                break;
            case 31://31-成功接单
                next_time_info.setText("船家接单成功");
                order_ship_root.setVisibility(View.GONE);//隐藏船舶
                showCancel(true);
                break;
            case 32://32-已装货
                next_time_info.setText("船家已装货，等待确认");
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showCancel(true);//取消
                // The request goes out only when the status has just changed, because
                // getShipxyGetShipLatestResult consumes isManageShipxyGetShipLatestResult.
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
            case 33://33-已确认
                next_time_info.setText("货主已确认装货");
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showTon(true);//确认吨位
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
            // Switches both sections to actual values and shows the balance payment button.
            case 34://34-已支付
                next_time_info.setText("货主已确认装货，船家等尾款已支付");
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showTonSection(true);//吨位转变
                showMoneySection(true);//金额转变
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                showPayMoney(true);//尾款
                break;
            case 35://35-已卸货
                next_time_info.setText("已卸货");
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showTonSection(true);//吨位转变
                showMoneySection(true);//金额转变
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
            // Shows the ship card and the pre-order box, whose buttons lead to showPerOrderUI or
            // the cancel prompt.
            case 37://37-待支付预付款
                order_ship_root.setVisibility(View.VISIBLE);
                showPreOrder(true);
                break;
            case 36://提交卸货视频
                // Enables the subsidy popup, which showSubsidyGift, called after this switch, may
                // then open once for this order.
                isShowSubsidyGift = true;
                next_time_info.setText("已卸货，等待船家评价");
                order_ship_root.setVisibility(View.VISIBLE);//显示船舶
                showTonSection(true);//吨位转变
                showMoneySection(true);//金额转变
                showUnload(true);
                getShipxyGetShipLatestResult(mDataBean.getTransporter());
                break;
            default:
                order_ship_root.setVisibility(View.GONE);//隐藏船舶
                break;
        }
        // showSubsidy and showSubsidyGift read the flags and data set by the switch above, so they
        // must stay after it.
        showSubsidy(mDataBean);//补贴

        showSubsidyGift(mDataBean);//接口补贴

        showShipInfo();//船舶信息
        // The default origin-to-target drawing happens only on a status change. A ship position or
        // track request sent above answers asynchronously through its observer and redraws the map
        // with the ship or the track.
        if (!isShowLocationIdentOngoing)
            return;
        else
            isShowLocationIdentOngoing = false;

        List<LatLng> latLngsBatch = new ArrayList();
        latLngsBatch.add(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude()));
        latLngsBatch.add(new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude()));
        // Draws origin and target markers with no ship marker and fits the camera to both.
        showLocationIdentOngoing2(new LatLng(mDataBean.getOriginLatitude(), mDataBean.getOriginLongitude())
            , new LatLng(mDataBean.getTargetLatitude(), mDataBean.getTargetLongitude())
            , null, 0);
    }

    /**
     * 描述：是否显示指派单图标
     */
    private void showAssignViews() {
        // Resets the assigned flag, both price rows and the share button, then shows them again
        // from the order. Assigned orders (assigned == 2) show the flag and, when there is a
        // broker price, the broker price and the difference. Unassigned orders in status 31 show
        // the share button when any share entry exists.
        if (null == mDataBean)
            return;
        assignedView.setVisibility(View.GONE);
        price_inu_root.setVisibility(View.GONE);
        price_diff_root.setVisibility(View.GONE);
        shared_ll.setVisibility(View.GONE);//分享
        if (2 == mDataBean.getAssigned()) {
            assignedView.setVisibility(View.VISIBLE);
            assignedView.setBackgroundResource(R.mipmap.app_icon_as_17);
            order_ship_name_text.setText(mDataBean.getStatus() == 31 ? "指派船舶" : "接单船舶");
            if (null != mDataBean.getBrokerFreightPerTon()) {
                price_inu_root.setVisibility(View.VISIBLE);
                price_diff_root.setVisibility(View.VISIBLE);
                price_inu.setText(StringUtils.formatMoney(mDataBean.getBrokerFreightPerTon()) + "元");

                // The difference is the order's per-unit freight minus the broker's; for example,
                // 120 and 100 give 20 before StringUtils.formatMoney formats it.
                price_diff.setText(StringUtils.formatMoney(mDataBean.getFreightPerTon() - mDataBean.getBrokerFreightPerTon()) + "元");
            }
        } else {
            if (mDataBean.getStatus() == 31) {
                shared_ll.setVisibility(null != mDataBean.getShares() && mDataBean.getShares().size() > 0 ? View.VISIBLE : View.GONE);//分享
            }

        }
    }

    /**
     * @param url
     */
    private void showUploadingVideoDialog(String url) {
        // Opens the preview with three handlers. Play opens VideoPlayerActivity with the URL,
        // confirm sends the unloading request and shows loading, and close dismisses the dialog
        // and clears the reference.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showCenterAlertDef("视频地址异常");
            d("视频地址异常");
            return;
        }
        if (null != myVideoDialogFragment) {
            d("视频预览界面已经打开");
            return;
        }
        d("展示视频预览界面");
        myVideoDialogFragment = new MyVideoDialogFragment(mActivity, url, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, VideoPlayerActivity.class, url);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrdersUnLoadingResult();
                AppUtils.showLoading(mActivity);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == myVideoDialogFragment)
                    return;
                myVideoDialogFragment.dismiss();
                myVideoDialogFragment = null;
            }
        });
        myVideoDialogFragment.show(getSupportFragmentManager(), "myDialog");
    }

    /**
     * Called after a successful unloading response; with no preview open it does nothing.
     */
    private void closeUploadingVideoDilaog() {
        if (null == myVideoDialogFragment)
            return;
        myVideoDialogFragment.dismiss();
        myVideoDialogFragment = null;
    }

    /**
     * 描述：显示尾款
     */
    private void showPayMoney(boolean show) {
        // Visibility follows show on every call, but the 700 ms slide up from 1000 px below plays
        // only the first time. showPayMoney is set here and never set back to false.
        order_pay_money.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || showPayMoney) return;
        showPayMoney = true;
        ViewAnimator.animate(order_pay_money)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示评价成功结果图标
     */
    private void showEvaluateRoot(boolean show) {
        evaluate_root.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 描述：显示未发布顶部确认框
     */
    private void showUnpub(boolean show) {
        // Same pattern as showPayMoney, keyed by isShowUnpub.
        order_unpub_root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowUnpub) return;
        isShowUnpub = true;
        ViewAnimator.animate(order_unpub_root)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示订单流程
     */
    private void showPreOrder(boolean show) {
        // Same one-time slide-up, keyed by isShowPreOrder.
        order_per_root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowPreOrder) return;
        isShowPreOrder = true;
        ViewAnimator.animate(order_per_root)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示等待确认卸货容器
     */
    private void showUnload(boolean show) {
        // Both the banner and the button follow show. On the first reveal, the banner slides in
        // from 1000 px to the left while fading in and the button slides up, both over 700 ms.
        notify_unload_root.setVisibility(show ? View.VISIBLE : View.GONE);
        order_confirm_unload.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowUnload) return;
        isShowUnload = true;
        ViewAnimator.animate(notify_unload_root)
            .translationX(-1000, 0)
            .alpha(0, 1)
            .duration(700)
            .start();
        ViewAnimator.animate(order_confirm_unload)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示等待确认吨位容器
     */
    private void showTon(boolean show) {
        // Same two-part first reveal as showUnload for the tonnage banner and button, keyed by
        // isShowTon.
        order_confirm_ton.setVisibility(show ? View.VISIBLE : View.GONE);
        notify_ton_root.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowTon) return;
        isShowTon = true;
        ViewAnimator.animate(notify_ton_root)
            .translationX(-1000, 0)
            .alpha(0, 1)
            .duration(700)
            .start();
        ViewAnimator.animate(order_confirm_ton)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示取消订单
     */
    private void showCancel(boolean show) {
        // Same one-time slide-up as showPayMoney, keyed by isShowCancel.
        order_confirm_cancel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowCancel) return;
        isShowCancel = true;
        ViewAnimator.animate(order_confirm_cancel)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示评价
     */
    private void showEvaluate(boolean show) {
        // Same one-time slide-up, keyed by isShowEvaluate.
        order_confirm_evaluate.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show || isShowEvaluate) return;
        isShowEvaluate = true;
        ViewAnimator.animate(order_confirm_evaluate)
            .translationY(1000, 0)
            .duration(700)
            .start();
    }

    /**
     * 描述：显示吨位板块
     */
    private void showTonSection(boolean show) {
        // Freight calculation mode 2 counts containers (柜数, 柜); a null or any other mode counts
        // tonnage (吨位, 吨). With show true, the section title reads 实际 and shows the recorded
        // weight. With false, it reads 计划, shows the planned weight text and reveals the extra row
        // holding the recorded weight.
        String freightCalcModeUnit =
            null != mDataBean.getFreightCalcMode() && 2 == mDataBean.getFreightCalcMode()
                ? "柜数" : "吨位";
        String freightCalcModeUnit2 =
            null != mDataBean.getFreightCalcMode() && 2 == mDataBean.getFreightCalcMode()
                ? "柜" : "吨";

        pallet_section_ton.setText((show ? "实际" : "计划") + freightCalcModeUnit);
        pallet_jh_text.setText("实际" + freightCalcModeUnit);

        // A missing weight shows 待定. Otherwise StringUtils.formatMoney2 formats the weight and the
        // unit follows it, for example 3 in mode 2 gives the formatted 3 then 柜.
        String weightStr = null == mDataBean.getWeight() ? "待定" : StringUtils.formatMoney2(mDataBean.getWeight()) + freightCalcModeUnit2;

        String planweight = mDataBean.getCargoWeightName();
        pallet_real_ton.setText(show ? weightStr : planweight);
        pallet_jh_ll.setVisibility(show ? View.GONE : View.VISIBLE);
        pallet_jh_ton.setText(weightStr);

        // The price labels use the same unit, for example 每柜运费 in mode 2 and 每吨运费 otherwise.
        price_diff_name.setText("每" + freightCalcModeUnit2 + "运费差价");
        order_people_num_name.setText("每" + freightCalcModeUnit2 + "运费");
    }

    /***
     * 描述：显示补贴
     */
    private void showSubsidy(OrdersInfoResult.DataBean info) {
        // The amounts are read from mDataBean, which is the same object as info when
        // manageOrdersInfoResult calls this.
        if (null == info)
            return;

        double depositAmount = mDataBean.getDepositAmount();//预付款
        // Zero hides the deposit row, a positive amount shows it, and a negative amount keeps the
        // row visible with 未支付; the balance row below follows the same rule.
        pallet_yfk_root.setVisibility(0 == depositAmount ? View.GONE : View.VISIBLE);
        pallet_yfk.setText(0 < depositAmount ? StringUtils.formatMoney(depositAmount) + "元" : "未支付");

        double remainingAmount = mDataBean.getRemainingAmount();//尾款
        pallet_wk_root.setVisibility(0 == remainingAmount ? View.GONE : View.VISIBLE);
        pallet_wk.setText(0 < remainingAmount ? StringUtils.formatMoney(remainingAmount) + "元" : "未支付");

        // Once the banner is showing, later calls stop here. The subsidy texts and the subsidy row
        // are therefore built only on the first response that has subsidy items.
        if (View.VISIBLE == tbv_banner_ll.getVisibility())
            return;

        List<OrdersInfoResult.DataBean.SubsidyItemsBean> mSubsidyItems = info.getSubsidyItems();

        if (null == mSubsidyItems || 1 > mSubsidyItems.size())
            return;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mSubsidyItems.size(); i++) {
            OrdersInfoResult.DataBean.SubsidyItemsBean mSubsidyItemsBean = mSubsidyItems.get(i);

            String typeStr = mSubsidyItemsBean.getTypeStr();//类型描述
            String money = "";
            // Mode 1 shows a percentage, mode 2 a fixed amount in 元, and any other mode no amount;
            // each message is added to the banner list twice.
            if (1 == mSubsidyItemsBean.getComputeMode()) {//比例
                money = StringUtils.formatMoney2(mSubsidyItemsBean.getComputePercent()) + "%";
            } else if (2 == mSubsidyItemsBean.getComputeMode()) {//固定金额
                money = StringUtils.formatMoney2(mSubsidyItemsBean.getComputeAmount()) + "元";
            }
            list.add("本订单已参加航运帮扶计划,补贴" + typeStr + money);
            list.add("本订单已参加航运帮扶计划,补贴" + typeStr + money);

            double subsidyAmount = mSubsidyItemsBean.getSubsidyAmount();
            // Every item rewrites the subsidy row, so with several items it ends up showing the
            // last item's amount.
            pallet_bt_root.setVisibility(0 == subsidyAmount ? View.GONE : View.VISIBLE);
            pallet_bt.setText(StringUtils.formatMoney(subsidyAmount) + "元");
        }
        tbv_banner_ll.setVisibility(View.VISIBLE);
        Drawable d = getDrawable(R.mipmap.order_notify);
        tbvBanner.setDatasWithDrawableIcon(list, d, 12, 3);
        tbvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
            }
        });
    }

    /***
     * 描述：检测补贴接口是否有数据
     */
    private void showSubsidyGift(OrdersInfoResult.DataBean data) {
        // Opens the subsidy popup at most once per order id. The items must be non-empty,
        // isShowSubsidyGift must be true (status 36), no popup may be open, and the
        // SharedPrefHelper flag stored under the order id must still be false.
        if (null == data)
            return;
        List<OrdersInfoResult.DataBean.SubsidyItemsBean> allowances = data.getSubsidyItems();
        if (null == allowances || 0 == allowances.size())
            return;
        d(isShowSubsidyGift + " , " + (null != windowSubsidyGift) + " , " + SharedPrefHelper.getInstance().getBoolean("" + data.getId(), false));
        if (!isShowSubsidyGift)
            return;

        if (null != windowSubsidyGift || SharedPrefHelper.getInstance().getBoolean("" + data.getId(), false))
            return;

        // The flag is stored before the popup appears, so even if the activity closes during the
        // delay, the popup is not offered again for this order.
        SharedPrefHelper.getInstance().putBoolean("" + data.getId(), true);

        // The popup opens after 1000 ms, while showShock below runs at once. Dismissing the popup
        // restores full window alpha, clears FLAG_DIM_BEHIND and clears windowSubsidyGift so the
        // guard above works again.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
                windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //取消蒙层
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                        if (null != windowSubsidyGift)
                            windowSubsidyGift = null;
                    }
                });
            }
        }, 1000);
        //震动
        AppUtils.showShock();
    }

    /**
     * 描述：显示运费板块
     */
    private void showMoneySection(boolean show) {
        // The actual total is used when show is true; otherwise the planned amount is shown.
        pallet_section_money.setText((show ? "实际" : "计划") + "运费");//金额板块

        String moneyStr = StringUtils.formatMoney(mDataBean.getTotalAmount()) + "元";
        // Equal minimum and maximum give one amount via formatMoney. Otherwise both ends are
        // formatted by formatMoney2 and joined by ~, for example 1000 and 1200 give the formatted
        // 1000~1200 then 元.
        String moneyStr2 = (
            mDataBean.getPlanMinAmount() == mDataBean.getPlanMaxAmount()
                ? (StringUtils.formatMoney(mDataBean.getPlanMaxAmount()) + "元")
                : (StringUtils.formatMoney2(mDataBean.getPlanMinAmount()) + "~"
                + StringUtils.formatMoney2(mDataBean.getPlanMaxAmount()) + "元")
        );

        order_money.setText(show ? moneyStr : moneyStr2);//头部显示实际总运费
        pallet_mo_ll.setVisibility(show ? View.GONE : View.VISIBLE);//显示应付运费模块
        // A zero remaining amount shows 待定 in the payable field.
        pallet_mo_ton.setText(0 == mDataBean.getRemainingAmount() ? "待定" : StringUtils.formatMoney(mDataBean.getRemainingAmount()) + "元");//应付运费
    }

    /**
     * 描述：显示船舶信息
     */
    private void showShipInfo() {
        // Fills the carrier card. Without a carrier nothing changes, and without a transporter the
        // ship name keeps its previous text.
        if (null == mDataBean)
            return;
        OrdersInfoResult.DataBean.CarrierBean mCarrierBean = mDataBean.getCarrier();
        if (null == mCarrierBean)
            return;
        // The same default image is passed for both fallback arguments.
        GlideUtils.loadImageToImageViewCrop(mContext, mCarrierBean.getAvatar(),
            R.mipmap.app_def, R.mipmap.app_def, order_image);
        order_preson_name.setText(mCarrierBean.getNickname());
        order_statu1.setText("" + mCarrierBean.getStarRating());
        OrdersInfoResult.DataBean.TransporterBean mTransporterBean = mDataBean.getTransporter();
        if (null == mTransporterBean)
            return;
        order_ship_name.setText(mTransporterBean.getName());
    }


    /**
     * Boxed order id; -1L marks an id that could not be read from the intent, and the request
     * methods check it.
     */
    private Long mOrderID;//订单ID
    private OrdersViewModel mOrdersViewModel;//订单对象ViewModel
    private ShipServicesViewModel mShipServicesViewModel;//船舶服务接口
    private InsuranceViewModel mInsuranceViewModel;//保险公司接口
    /**
     * Latest order details, replaced on each successful detail response; most handlers return
     * early while it is null.
     */
    private OrdersInfoResult.DataBean mDataBean;//订单详情
    private String mState;//方向标志
    /**
     * Non-null while polling; startTimer and stopTimer keep at most one instance.
     */
    private DisposableUtils mDisposableUtils;

    /**
     * 描述：获取意图中的序列化对象，并且要缓存到内存中
     */
    private void getIntentForSerializable() {
        try {
            // The intent extra is unboxed to a long. If the lookup or cast throws, mOrderID is set
            // to -1L.
            mOrderID = (long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoActivityBack.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1L;
        }
    }

    /**
     * @param mCnorOrderIdReceivedResult 返回数据
     */
    private void manageCnorOrderIdReceivedResult(CnorOrderIdReceivedResult mCnorOrderIdReceivedResult) {
        // A successful received response only reloads the details, whose new status then drives
        // the UI.
        if (null == mCnorOrderIdReceivedResult)
            return;
        getOrdersInfoResult();
    }

    /**
     * @param mOrdersUnLoadingResult
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult mOrdersUnLoadingResult) {
        // A successful unloading response reloads the details the same way.
        if (null == mOrdersUnLoadingResult)
            return;
        getOrdersInfoResult();
    }

    /**
     * 描述：确认接单
     */
    private void getCnorOrderIdReceivedResult() {
        // Unlike the detail requests, a missing order id is only logged, with no toast.
        if (-1L == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        mOrdersViewModel.getCnorOrderIdReceivedResult(mOrderID);
    }

    private void getOrdersUnLoadingResult() {
        if (-1L == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        // The unloading confirmation sends the order id with an empty request body object.
        OrdersUnLoadingAsk mOrdersUnLoadingAsk = new OrdersUnLoadingAsk();
        mOrdersViewModel.getOrdersUnLoadingResult(mOrderID, mOrdersUnLoadingAsk);
    }

    /**
     * 获取权限
     */
    private void requestPermissionsAndLoadLocation() {
        // Asks for fine and coarse location. Granting does nothing further here; refusing, either
        // now or for next time, shows the same toast.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void refusePermissions(Permission permission) {
                //拒绝获取定位权限给出的提示
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                //拒绝获取定位权限给出的提示
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onLocationChanged(AMapLocation mAMapLocation) {
        // Stops updates after the first fix with error code 0 and a non-empty city. Errors, null
        // updates or an empty city leave the client running at its 2000 ms interval.
        if (null != mAMapLocation) {
            if (0 == mAMapLocation.getErrorCode()) {
                String city = mAMapLocation.getCity();
                if (StringUtils.isEmpty(city))
                    return;
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * 描述：初始化定位并开启监听
     */
    private void loadLocation() {
        // Creates the client with this activity as listener, in battery-saving mode with a 2000 ms
        // interval, and starts it; onLocationChanged stops it.
        mlocationClient = new AMapLocationClient(this);//初始化client
        mLocationOption = new AMapLocationClientOption();//初始化AMapLocationClientOption对象
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//低功耗模式
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
        mlocationClient.startLocation();// 启动定位
    }

    /**
     * 描述：展示订单历史路线
     */
    private void manageShipxyGetShipHistorTrackResult(ShipxyGetShipHistorTrackResult mShipxyGetShipHistorTrackResult) {
        // Converts the track to coordinates in server order. The local mDataBean here is a track
        // point and shadows the order field, so the order is reached as this.mDataBean.
        if (null == mShipxyGetShipHistorTrackResult)
            return;
        List<ShipxyGetShipHistorTrackResult.DataBean> mData = mShipxyGetShipHistorTrackResult.getData();
        if (null == mData || 0 == mData.size()) {
            d(" null == mData || 0 == mData.size() ");
            return;
        }
        List<LatLng> latLngsBatch = new ArrayList();
        for (int i = 0; i < mData.size(); i++) {
            ShipxyGetShipHistorTrackResult.DataBean mDataBean = mData.get(i);
            latLngsBatch.add(new LatLng(mDataBean.getLat(), mDataBean.getLon()));
        }
        // With fewer than three points, the order's origin is put first and its target last; for
        // example, two track points become origin, p1, p2, target.
        if (3 > latLngsBatch.size()) {
            latLngsBatch.add(0, new LatLng(this.mDataBean.getOriginLatitude(), this.mDataBean.getOriginLongitude()));
            latLngsBatch.add(new LatLng(this.mDataBean.getTargetLatitude(), this.mDataBean.getTargetLongitude()));
        }
        showLocationIdent(latLngsBatch);
    }

    /**
     * 描述：获取订单历史路线
     *
     * @param data 订单详情
     */
    private void getShipxyGetShipHistorTrackResult(OrdersInfoResult.DataBean data) {
        // Asks for the ship's track by MMSI between the order's creation time and end time;
        // without a transporter nothing is sent.
        if (null == data)
            return;
        OrdersInfoResult.DataBean.TransporterBean transporter = data.getTransporter();
        if (null == transporter)
            return;
        mShipServicesViewModel.getShipxyGetShipHistorTrackResult(transporter.getMmsi()
            , data.getCreateTime()
            , data.getEndTime());
    }

    /**
     * 描述：订单当前位置
     */
    private boolean isManageShipxyGetShipLatestResult = true;//是否请求船舶最新位置标志，订单状态变化时重置

    /**
     * Only the first position is used. For example, hdg 9000 gives 9000 / 100.0 = 90.0 and a
     * marker rotation of 360 - 90.0 = 270.0.
     */
    private void manageShipxyGetShipLatestResult(ShipxyGetShipLatestResult mShipxyGetShipLatestResult) {
        if (null == mShipxyGetShipLatestResult)
            return;
        List<ShipxyGetShipLatestResult.DataBean> mData = mShipxyGetShipLatestResult.getData();
        if (null == mData || 0 == mData.size())
            return;
        ShipxyGetShipLatestResult.DataBean mDataBean = mData.get(0);
        if (null == mDataBean)
            return;
        if (null == this.mDataBean)
            return;
        showLocationIdentOngoing2(new LatLng(this.mDataBean.getOriginLatitude(), this.mDataBean.getOriginLongitude())
            , new LatLng(this.mDataBean.getTargetLatitude(), this.mDataBean.getTargetLongitude())
            , new LatLng(mDataBean.getLat(), mDataBean.getLon())
            , 360 - (mDataBean.getHdg() / 100.0));
    }

    /**
     * 描述：订单进行中加上当前位置
     *
     * @param transporter 订单详情
     */
    private void getShipxyGetShipLatestResult(OrdersInfoResult.DataBean.TransporterBean transporter) {
        // The flag is cleared before the request, so a failed request is not retried until the
        // status changes, a pull-to-refresh runs or the page resumes.
        if (null == transporter) {
            d("transporter 为空");
            return;
        }
        String mmsi = transporter.getMmsi();
        if (StringUtils.isEmpty(mmsi)) {
            d("mmsi 为空");
            return;
        }
        if (!isManageShipxyGetShipLatestResult)//状态未变化时不重复请求
            return;
        isManageShipxyGetShipLatestResult = false;
        mShipServicesViewModel.getShipxyGetShipLatestResult(mmsi);
    }

    /**
     * Set true on each status change in manageOrdersInfoResult and back to false right after the
     * default map drawing, so that drawing happens once per status.
     */
    private boolean isShowLocationIdentOngoing = true;//是否显示当前位置标志

    /**
     * 描述：获取保单注销
     */
    private void getSecureOrderCancelResult() {
        // Sends the insurance id both as the path argument and, as a string, inside the request
        // body.
        if (null == mDataBean)
            return;
        if (null == mDataBean.getInsuranceId())
            return;
        SecureOrderCancelAsk mSecureOrderCancelAsk = new SecureOrderCancelAsk();
        mSecureOrderCancelAsk.setId(mDataBean.getInsuranceId().toString());
        mInsuranceViewModel.getSecureOrderCancelResult(mDataBean.getInsuranceId(), mSecureOrderCancelAsk);
    }

    /**
     * 描述：保单注销
     */
    private void manageSecureOrderCancelResult(SecureOrderCancelResult mSecureOrderCancelResult) {

    }

    /**
     * 描述：保险更新
     */
    private void manageSecureOrderUpdateResult(SecureOrderUpdateResult mSecureOrderUpdateResult) {

    }

    /**
     * 描述：补贴信息
     */
    private void manageSubsidiesResult(SubsidiesResult mSubsidiesResult) {

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

}
