/*
 * Renders account transaction rows from AccountDetailsListResult with a title, a creation time, a
 * trade mode text and an amount whose text and colour depend on the trade status. The list given
 * to the constructor is held by reference and read on every bind and count. onCreateViewHolder
 * inflates the row, binds its views and records the amount view's original colours on the holder.
 * onBindViewHolder restores those colours before applying any status colour, then wires a row
 * click to the listener set through setOnItemOnClickListener.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.HolerView> {

    private List<AccountDetailsListResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public TransactionDetailsAdapter(Context mContext, List<AccountDetailsListResult.DataBean.RowsBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TransactionDetailsAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_transactiondetails, null);
        // The root is given full-width, wrap-content params explicitly, because inflating without
        // a parent leaves it without the layout params a RecyclerView row needs.
        view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        // This is captured once per holder, before any bind changes the colour, so it holds the
        // layout's own text colours.
        holer.defaultMoneyColors = holer.transactiondetails_list_money.getTextColors();
        return holer;
    }

    @Override
    public void onBindViewHolder(TransactionDetailsAdapter.HolerView holder, int position) {
        AccountDetailsListResult.DataBean.RowsBean data = mData.get(position);
        holder.transactiondetails_list_type.setText(data.getTitle());
        holder.transactiondetails_list_time.setText(data.getCreateTime());
        holder.transactiondetails_list_bank.setText(data.getTradeModeStr());
        //0 未知 1 成功  2 失败  3 交易中
        String money = "未知";
        // Resetting the colour first matters because holders are reused: without it, a row with
        // status 0 or an unlisted status would keep the colour of the row last shown in this
        // holder.
        holder.transactiondetails_list_money.setTextColor(holder.defaultMoneyColors);
        // Any status other than 1, 2 or 3 leaves the text as 未知 in the default colour.
        switch (data.getTradeStatus()){
            case 0:
                break;
            case 1:
                // Only amounts above zero get a plus sign. For example, an amount of 0 shows as
                // formatMoney(0) followed by 元 with no sign, while a positive amount shows "+",
                // then the formatted amount, then 元.
                money = (data.getTotalAmount()>0? "+":"")+ StringUtils.formatMoney(data.getTotalAmount())+"元";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext,R.color.selectColor));
                break;
            case 2:
                money = "操作失败";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext,R.color.redColor));
                break;
            case 3:
                money = "处理中";
                holder.transactiondetails_list_money.setTextColor(AppUtils.getColor(mContext,R.color.blackColor));
                break;
        }
        holder.transactiondetails_list_money.setText(money);
        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the layout position at click time instead of the bind-time index, so the
                // listener receives the row's current place. A listener is expected to have been
                // set before rows are clicked.
                int position = holder.getLayoutPosition();
                mListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.transactiondetails_list_ll)
        LinearLayout transactiondetails_list_ll;
        @BindView(R.id.transactiondetails_list_type)
        TextView transactiondetails_list_type;
        @BindView(R.id.transactiondetails_list_money)
        TextView transactiondetails_list_money;
        @BindView(R.id.transactiondetails_list_bank)
        TextView transactiondetails_list_bank;
        @BindView(R.id.transactiondetails_list_time)
        TextView transactiondetails_list_time;
        ColorStateList defaultMoneyColors;
        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
