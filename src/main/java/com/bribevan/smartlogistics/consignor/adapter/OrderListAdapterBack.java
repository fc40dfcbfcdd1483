/*
 * Fills a RecyclerView list of consignor orders, one row per RowsBean, and reports taps on a row
 * and on its buttons through four callback interfaces. onCreateViewHolder inflates
 * adapter_orderlist2 and binds the holder's fields with ButterKnife. onBindViewHolder then writes
 * the order's text and picks the action button, its colours and the state colour from getStatus().
 * It also attaches fresh click listeners, which read the listener fields only when a click
 * happens, so the setters may be called before or after the list is shown.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class OrderListAdapterBack extends RecyclerView.Adapter<OrderListAdapterBack.HolerView> {
    /**
     * Held by reference, not copied, so the caller's later changes to this list reach the rows
     * only through the usual RecyclerView notify calls.
     */
    private List<OrdersResult.DataBean.RowsBean> mData;
    private LayoutInflater mInflater;
    /**
     * Used for strings and colours, and cast to Activity for the long-press copy, so it must be an
     * Activity.
     */
    private Context mContext;

    public OrderListAdapterBack(Context context, List<OrdersResult.DataBean.RowsBean> data) {
        this.mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Row holder whose view fields are filled through OrderListAdapterBack$HolerView_ViewBinding
     * when onCreateViewHolder calls ButterKnife.bind.
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.order_list_id)
        TextView order_list_id;
        @BindView(R.id.order_list_type)
        TextView order_list_type;
        @BindView(R.id.order_list_state)
        TextView order_list_state;
        @BindView(R.id.order_list_day)
        TextView order_list_day;
        @BindView(R.id.order_list_flag)
        TextView order_list_flag;
        @BindView(R.id.order_list_time)
        TextView order_list_time;
        @BindView(R.id.order_list_money)
        TextView order_list_money;
        @BindView(R.id.order_list_start)
        TextView order_list_start;
        @BindView(R.id.order_list_end)
        TextView order_list_end;
        @BindView(R.id.order_list_btn)
        Button order_list_btn;
        @BindView(R.id.order_list_pay)
        Button order_list_pay;
        @BindView(R.id.order_list_pay2)
        Button order_list_pay2;
        @BindView(R.id.order_list_pay3)
        Button order_list_pay3;

        public HolerView(View itemView) {
            super(itemView);

        }
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row is not attached here; RecyclerView attaches it
        // itself.
        View view = mInflater.inflate(R.layout.adapter_orderlist2, null);
        HolerView holderView = new HolerView(view);
        // Must run before the holder is returned, because onBindViewHolder reads these fields
        // straight away.
        ButterKnife.bind(holderView, view);
        return holderView;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        // position indexes mData directly, so mData must still hold at least position + 1 entries
        // when the row is bound.
        OrdersResult.DataBean.RowsBean rowsBean = mData.get(position);
        holder.order_list_type.setText(rowsBean.getCargoCatgName());
        holder.order_list_state.setText(rowsBean.getStatuStr());
        // Wraps the id in an HTML underline tag and passes the markup to AppUtils.setTextWithHtml.
        AppUtils.setTextWithHtml(holder.order_list_id, "<u>" + rowsBean.getId() + "</u>");
        // Throws a ClassCastException unless the adapter was built with an Activity context.
        AppUtils.onLongClickCopyTextView((Activity) mContext, holder.order_list_id);
        holder.order_list_start.setText(rowsBean.getOriginName());
        holder.order_list_end.setText(rowsBean.getTargetName());
        // For statuses 10, 34, 35 and 36, the last switch below replaces this with getWeight() +
        // "吨".
        holder.order_list_day.setText(rowsBean.getCargoWeightName());

        // Only beginTime decides whether the whole window is "---"; a missing end time shows as
        // "---". Only the part before the first space is shown, or the whole time if it has none,
        // so "yyyy-MM-dd HH:mm" shows as "yyyy-MM-dd".
        String beginTime = rowsBean.getPlanLoadingBeginTime();
        String endTime = rowsBean.getPlanLoadingEndTime();
        if (StringUtils.isEmpty(beginTime))
            holder.order_list_time.setText("---");
        else
            holder.order_list_time.setText(StringUtils.datePart(beginTime) + " 至 " + StringUtils.datePart(endTime));

        // Period label then day count: type text T and 7 days give "T 7天".
        holder.order_list_flag.setText(rowsBean.getPeriodTypeStr() + " " + rowsBean.getPeriodDays() + "天");

        // Shows one price when both ends of the planned range are equal, otherwise a range. For
        // example, min 100 and max 200 give "￥" + formatMoney(100) + "~" + formatMoney(200). For
        // statuses 10, 34, 35 and 36, the last switch overwrites this with the total amount.
        if (rowsBean.getPlanMinAmount() == rowsBean.getPlanMaxAmount())
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(rowsBean.getPlanMaxAmount()));
        else
            holder.order_list_money.setText("￥" + StringUtils.formatMoney(rowsBean.getPlanMinAmount()) + "~" + StringUtils.formatMoney(rowsBean.getPlanMaxAmount()));

        // Holders are reused for other orders, so the action button's visibility, background and
        // text colour, and all three pay buttons, are reset before the status switch. Without this
        // reset, a row could keep the grey button or a visible pay button of the order it showed
        // before.
        holder.order_list_btn.setVisibility(View.VISIBLE);
        holder.order_list_pay.setVisibility(View.GONE);
        holder.order_list_pay2.setVisibility(View.GONE);
        holder.order_list_pay3.setVisibility(View.GONE);
        holder.order_list_btn.setBackgroundResource(R.drawable.circular_green_degrees_2);
        holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.whiteColor));
        // The action button is grey for 30, 31, 32 and 37 and green for 10, 33 and 36. Status 30
        // also shows order_list_pay, and 37 also shows order_list_pay3. Status 34 hides the button
        // and shows order_list_pay2, and any other status, 35 included, hides it.
        switch (rowsBean.getStatus()) {
            case 10:
                // A value of 1 selects the first label; any other value, 0 included, selects the
                // second.
                int commented = rowsBean.getCnorCommented();
                holder.order_list_btn.setText(commented == 1 ? "查看评价" : "评价船家");
                break;
            case 30:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_pay.setVisibility(View.VISIBLE);
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_grey_degrees_2);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                break;
            case 31:
            case 32:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_grey_degrees_2);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                break;
            case 33:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_2));
                break;
            case 34:
                holder.order_list_btn.setVisibility(View.GONE);
                holder.order_list_pay.setVisibility(View.GONE);
                holder.order_list_pay2.setVisibility(View.VISIBLE);
                break;
            case 36:
                holder.order_list_btn.setText(mContext.getString(R.string.order_confirm_over));
                break;
            case 37:
                holder.order_list_btn.setText(mContext.getString(R.string.pallet_statu_1));
                holder.order_list_btn.setBackgroundResource(R.drawable.circular_grey_degrees_2);
                holder.order_list_btn.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
                holder.order_list_pay3.setVisibility(View.VISIBLE);
                holder.order_list_btn.setVisibility(View.VISIBLE);
                break;
            default:
                holder.order_list_btn.setVisibility(View.GONE);
                break;
        }

        // State text colour is black for 10, red for 21 to 24 and green for 32 to 36. Statuses 30
        // and 31 and every other status, such as 37, share selectColor.
        switch (rowsBean.getStatus()) {
            case 10:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.redColor));
                break;
            case 30:
            case 31:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.greenColor));
                break;
            default:
                holder.order_list_state.setTextColor(AppUtils.getColor(mContext, R.color.selectColor));
                break;
        }

        // Runs after the price and weight are set, so for statuses 10, 34, 35 and 36 the total
        // amount and weight replace the planned price range and cargo weight name.
        switch (rowsBean.getStatus()) {
            case 34:
            case 35:
            case 36:
            case 10:
                holder.order_list_money.setText(StringUtils.formatMoney(rowsBean.getTotalAmount()) + "元");
                holder.order_list_day.setText(rowsBean.getWeight() + "吨");
                break;
            default:
                break;
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // order. It reads getLayoutPosition() at click time, so the index it passes on is the
        // row's position in the latest layout rather than the bound position.
        holder.order_list_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getLayoutPosition();
                // A tap made before a listener is set is dropped.
                if (mStatuListener == null)
                    return;
                mStatuListener.onItemClick(v, position);
            }

        });
        // Taps on the whole row go to mListener, while the action button above goes to
        // mStatuListener.
        holder.order_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getLayoutPosition();
                if (mListener == null)
                    return;
                mListener.onItemClick(v, position);
            }

        });
        holder.order_list_pay.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getLayoutPosition();
                if (mPayListener == null)
                    return;
                mPayListener.onItemClick(v, position);
            }

        });

        // pay2, shown for status 34, reports to the same mPayListener as order_list_pay, so the
        // receiver can tell them apart only by the View passed in or by the order's status.
        holder.order_list_pay2.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getLayoutPosition();
                if (mPayListener == null)
                    return;
                mPayListener.onItemClick(v, position);
            }

        });


        // pay3, shown for status 37, reports to its own mReceivedListener.
        holder.order_list_pay3.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getLayoutPosition();
                if (mReceivedListener == null)
                    return;
                mReceivedListener.onItemClick(v, position);
            }

        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each listener may stay null, and its view then ignores taps.
     */
    private OnItemClickListener mListener;
    private OnItemStatuClickListener mStatuListener;
    private OnItemPayClickListener mPayListener;
    private OnItemReceivedClickListener mReceivedListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemStatuClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemPayClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemReceivedClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the action-button callback; passing null turns those callbacks off.
     */
    public void OnItemStatuClickListener(OnItemStatuClickListener listener) {
        this.mStatuListener = listener;
    }

    /**
     * Stores the callback shared by order_list_pay and order_list_pay2.
     */
    public void OnItemPayClickListener(OnItemPayClickListener listener) {
        this.mPayListener = listener;
    }

    /**
     * Stores the callback for order_list_pay3.
     */
    public void OnItemReceivedClickListener(OnItemReceivedClickListener listener) {
        this.mReceivedListener = listener;
    }

}
