/*
 * Shows shipping orders in a RecyclerView, one card per entry of the caller's list, and routes
 * taps back to the host. onCreateViewHolder inflates the row layout and binds its views into a
 * HolerView. onBindViewHolder then fills that holder from one order, choosing texts, icons,
 * colours and visible buttons from the order's status, assigned flag and freight calc mode. Taps
 * on the row, status and pay buttons go to whichever listener the host set through the four setter
 * methods, with the holder's current layout position; fast release and share instead post EventBus
 * events. Because holders are recycled, each bind sets or resets the views a previous order may
 * have changed.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmOrderActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.HolerView> {

    /**
     * The caller's list itself is stored, not a copy; getItemCount and onBindViewHolder read it
     * directly, so changes to it must be followed by a notify call on the adapter.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    /**
     * The four listeners are optional and are read only when a tap happens, so they may be set
     * before or after binding; a null listener makes the matching tap do nothing.
     */
    private OnItemClickListener mListener;
    private OnItemStatuClickListener mStatuListener;
    private OnItemPayClickListener mPayListener;
    private OnItemReceivedClickListener mReceivedListener;
    private Activity mContext;

    /**
     * An Activity is needed because the fast release tap starts ConfirmOrderActivity from it.
     */
    public OrderListAdapter(Activity mContext, List<OrdersResult.DataBean.RowsBean> data) {
        this.mData = data;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // ButterKnife.bind must run before the holder is returned, since onBindViewHolder
        // dereferences the holder's view fields on every call.
        View view = mInflater.inflate(R.layout.adapter_orderlist20, null);
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final OrdersResult.DataBean.RowsBean bean = mData.get(position);
        // An empty transporter name shows 暂无 in place of the ship name.
        holder.order_list_ship.setText(StringUtils.isEmpty(bean.getTransporterName()) ? "暂无" : bean.getTransporterName());
        holder.order_list_type.setText(bean.getCargoCatgName());
        holder.order_list_state.setText(bean.getStatuStr());
        AppUtils.setTextWithHtml(holder.order_list_id, "<u>" + bean.getId() + "</u>");
        holder.order_list_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyTextViewContent(bean.getId() + "");
            }
        });
        //起始地
        holder.order_list_start.setText(bean.getOriginRegionName() + "-" + bean.getOriginName());
        AppUtils.setWharfIconToTextView(holder.order_list_start, bean.getOriginWharfType());
        //目的地
        holder.order_list_end.setText(bean.getTargetRegionName() + "-" + bean.getTargetName());
        AppUtils.setWharfIconToTextView(holder.order_list_end, bean.getTargetWharfType());
        //货物吨数
        holder.order_list_ton.setText(bean.getCargoWeightName());
        //运价
        Integer calcMode = bean.getFreightCalcMode();
        // The unit follows the freight calc mode: 2 shows 柜, null or any other value shows 吨, so
        // mode 2 gives the formatted per-ton freight followed by 元/柜. The null check comes first
        // so the getter is only unboxed when it has a value.
        holder.order_list_price.setText(StringUtils.formatMoney(bean.getFreightPerTon()) + "元/" + ((null != calcMode && 2 == bean.getFreightCalcMode()) ? "柜" : "吨"));
        //复制
        holder.order_list_copy.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppUtils.copyContentToClipboard(bean.getId() + "");
            }
        });
        // A View keeps one click listener, so this one takes the place of the listener set on
        // order_list_id above; a tap on the id copies it through copyContentToClipboard.
        holder.order_list_id.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppUtils.copyContentToClipboard(bean.getId() + "");
            }
        });
        //装载时间
        String planLoadingBeginTime = bean.getPlanLoadingBeginTime();
        String planLoadingEndTime = bean.getPlanLoadingEndTime();
        // An empty begin time shows ---. Otherwise only the text before the first space of each
        // time (the whole time if it has no space, nothing if it is null) is shown, joined by 至.
        if (StringUtils.isEmpty(planLoadingBeginTime)) {
            holder.order_list_time.setText("---");
        } else {
            holder.order_list_time.setText(datePart(planLoadingBeginTime) +"至"+ datePart(planLoadingEndTime));
        }
        //持续天数
        holder.order_list_flag.setText(bean.getPeriodTypeStr() + " " + bean.getPeriodDays() + "天");
        // Equal minimum and maximum plan amounts show one ￥ figure, otherwise a min~max range is
        // shown. Statuses 34, 35, 36 and 10 overwrite this further down with the total amount.
        if (bean.getPlanMinAmount() == bean.getPlanMaxAmount()) {
            AppUtils.setTextWithHtml(holder.order_list_money, "￥" + "<big>" + StringUtils.formatMoney(bean.getPlanMaxAmount()) + "</big>");
        } else {
            AppUtils.setTextWithHtml(holder.order_list_money, "￥" + "<big>" + StringUtils.formatMoney(bean.getPlanMinAmount()) + "</big>~￥<big>" + StringUtils.formatMoney(bean.getPlanMaxAmount()) + "</big>");
        }

        holder.order_share_btn.setVisibility(View.GONE);
        // 指派订单在状态为31时显示指派船舶，其余显示接单船舶
        holder.order_ship_name_text.setText("接单船舶：");
        if (2 == bean.getAssigned()) {
            holder.assignedView.setVisibility(View.VISIBLE);
            // status/10 uses integer division, so statuses 30 to 39 give 3 and pick
            // app_icon_as_17; for example 31 gives 3, while 40 gives 4 and picks app_icon_as_18.
            holder.assignedView.setBackgroundResource(bean.getStatus()/10 == 3 ? R.mipmap.app_icon_as_17 : R.mipmap.app_icon_as_18);
            holder.order_share_btn.setVisibility(View.GONE);
            holder.order_ship_name_text.setText(bean.getStatus() == 31 ? "指派船舶：" : "接单船舶：");
        } else {
            holder.order_ship_name_text.setText("接单船舶：");
            holder.assignedView.setVisibility(View.GONE);
            // Only unassigned orders in status 31 with at least one share entry show the share
            // button; the null check guards getShares() before size() is called.
            holder.order_share_btn.setVisibility((bean.getStatus() == 31 && null != bean.getShares() && bean.getShares().size() > 0) ? View.VISIBLE : View.GONE);
        }
        //货物类别图标
        GlideUtils.loadImageToImageView(mContext, bean.getCargoCatgIcon(), R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, holder.order_list_img);
        // The same 30 to 39 band picks the active status colour; any other status gets the default
        // colour.
        holder.order_list_state.setTextColor(AppUtils.getColor(bean.getStatus()/10 == 3 ? R.color.order_list_status_color_act : R.color.order_list_status_color_def));
        // A recycled holder may carry a previous order's button state, so the status button is
        // shown and restyled and the three pay buttons are hidden before the status checks below.
        holder.order_list_btn.setVisibility(View.VISIBLE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_pay2.setVisibility(View.GONE);
        holder.order_list_pay3.setVisibility(View.GONE);
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_white_degrees_5);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
        int status = bean.getStatus();
        // Only status 10 keeps the status button, labelled 查看评价 when cnorCommented is 1 and 评价船家
        // for any other value.
        if (bean.getStatus() == 10) {
            int cnorCommented = bean.getCnorCommented();
            holder.order_list_btn.setText(cnorCommented == 1 ? "查看评价" : "评价船家");
        } else {
            holder.order_list_btn.setVisibility(View.GONE);
        }
        // For these statuses the money and tonnage set above are replaced: the total amount shows
        // as a single figure, and the weight takes 柜 or 吨 by the same calc mode rule as the price.
        if (34 == status || 35 == status || 36 == status || 10 == status) {
            AppUtils.setTextWithHtml(holder.order_list_money, "￥" + "<big>" + StringUtils.formatMoney(bean.getTotalAmount()) + "</big>");
            holder.order_list_ton.setText(StringUtils.formatMoney2(bean.getWeight()) + ((null != bean.getFreightCalcMode() && 2 == bean.getFreightCalcMode()) ? "柜" : "吨"));
        }
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time, not captured at bind time, because the row may
                // have moved since it was bound; the listener receives that current position.
                int layoutPosition = holder.getLayoutPosition();
                if (mStatuListener == null) return;
                mStatuListener.onItemClick(v, layoutPosition);
            }
        });
        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                if (mListener == null) return;
                mListener.onItemClick(v, layoutPosition);
            }
        });
        holder.order_list_pay.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                if (mPayListener == null) return;
                mPayListener.onItemClick(v, layoutPosition);
            }
        });
        holder.order_list_pay2.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                if (mPayListener == null) return;
                mPayListener.onItemClick(v, layoutPosition);
            }
        });
        holder.order_list_pay3.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                if (mReceivedListener == null) return;
                mReceivedListener.onItemClick(v, layoutPosition);
            }
        });
        // Opens ConfirmOrderActivity, then posts this order 200 ms later under the key
        // ConfirmOrderActivity-->fastRelease. A plain EventBus post reaches only subscribers
        // already registered, so the delay gives the new activity time to register.
        holder.order_fast_release.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                holder.getLayoutPosition();
                AppUtils.jumpActivity(mContext, ConfirmOrderActivity.class);
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusBean eventBusBean = new EventBusBean("ConfirmOrderActivity-->fastRelease", bean);
                        EventBus.getDefault().post(eventBusBean);
                    }
                }, 200L);
            }
        });

        holder.order_share_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Posts the first share whose type is wxmp under OrederActivity-->showMiniApp and
                // stops there; a null or empty list only logs, and a list with no wxmp entry posts
                // nothing.
                List<OrdersResult.DataBean.RowsBean.SharesBean> sharesBeans = bean.getShares();
                if (null == sharesBeans || 0 == sharesBeans.size()) {
                    GXLogUtils.getInstance().d("null == sharesBeans || 0 == sharesBeans.size()");
                    return;
                }
                for (int i = 0; i < sharesBeans.size(); i++) {
                    OrdersResult.DataBean.RowsBean.SharesBean sharesBean = sharesBeans.get(i);
                    if (null != sharesBean && !StringUtils.isEmpty(sharesBean.getShareType()) && "wxmp"
                            .equals(sharesBean.getShareType())) {
                        EventBusBean eventBusBean = new EventBusBean("OrederActivity-->showMiniApp",
                                sharesBean);
                        EventBus.getDefault().post(eventBusBean);
                        break;
                    }
                }
            }
        });
    }

    /**
     * indexOf gives -1 when there is no space, which returns the whole string; a leading space
     * gives an empty result because the substring ends at index 0.
     */
    private static String datePart(String time) {
        if (time == null) return "";
        int space = time.indexOf(" ");
        return space < 0 ? time : time.substring(0, space);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read on every call.
        return mData.size();
    }


    /**
     * The fields have package access, which lets the binding class in the same package set them
     * and null them on unbind; one holder is reused for many orders.
     */
    public class HolerView extends RecyclerView.ViewHolder {


        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.order_list_id)
        TextView order_list_id;
        @BindView(R.id.order_ship_name_text)
        TextView order_ship_name_text;
        @BindView(R.id.order_list_ship)
        TextView order_list_ship;
        @BindView(R.id.order_list_type)
        TextView order_list_type;
        @BindView(R.id.order_list_state)
        TextView order_list_state;
        @BindView(R.id.order_list_start)
        TextView order_list_start;
        @BindView(R.id.order_list_end)
        TextView order_list_end;
        @BindView(R.id.order_list_time)
        TextView order_list_time;
        @BindView(R.id.order_list_ton)
        TextView order_list_ton;
        @BindView(R.id.order_list_flag)
        TextView order_list_flag;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_copy)
        View order_list_copy;
        @BindView(R.id.order_list_price)
        TextView order_list_price;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;
        @BindView(R.id.order_list_pay)
        Button order_list_pay;
        @BindView(R.id.order_list_pay2)
        Button order_list_pay2;
        @BindView(R.id.order_share_btn)
        Button order_share_btn;
        @BindView(R.id.order_list_pay3)
        Button order_list_pay3;
        @BindView(R.id.order_fast_release)
        Button order_fast_release;
        //指派标识
        @BindView(R.id.assignedView)
        ImageView assignedView;
        @BindView(R.id.order_list_img)
        ImageView order_list_img;

        public HolerView(View view) {
            super(view);
        }
    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * 按钮点击事件
     */
    public interface OnItemStatuClickListener {
        /**
         * Called by the status button, which stays visible only for status 10.
         */
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void OnItemStatuClickListener(OnItemStatuClickListener listener) {
        this.mStatuListener = listener;
    }

    public void OnItemPayClickListener(OnItemPayClickListener listener) {
        this.mPayListener = listener;
    }

    public void OnItemReceivedClickListener(OnItemReceivedClickListener listener) {
        this.mReceivedListener = listener;
    }


    /**
     * Called by both the pay and pay2 buttons, so the receiver can tell them apart only by the
     * view passed in.
     */
    public interface OnItemPayClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Called by the pay3 button.
     */
    public interface OnItemReceivedClickListener {
        void onItemClick(View view, int pos);
    }
}
