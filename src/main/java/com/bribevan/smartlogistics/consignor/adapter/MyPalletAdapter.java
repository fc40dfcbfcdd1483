/*
 * Fills a RecyclerView with cargo rows from MyPalletsResult showing route, cargo category, loading
 * dates, weight, period, price and status, and offers separate callbacks for a row tap and for the
 * row's delete button. onCreateViewHolder inflates the row and binds the HolerView fields through
 * ButterKnife. onBindViewHolder formats one row by writing default texts first, then letting two
 * switches on the status code recolour the status and, for some codes, overwrite the price and
 * weight. Listeners are read at click time, so they may be set before or after rows are shown.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.MyPalletsResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class MyPalletAdapter extends RecyclerView.Adapter<MyPalletAdapter.HolerView>{

    private List<MyPalletsResult.DataBean.RowsBean> mData;
    private Activity mActivity;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Kept apart from mListener so a delete tap and a row tap reach different callbacks.
     */
    private OnItemDelClickListener mDelListener;

    /**
     * The list is kept by reference; changes to it show only after the caller notifies the
     * adapter.
     */
    public MyPalletAdapter(Activity context, List<MyPalletsResult.DataBean.RowsBean> Data) {
        this.mData = Data;
        this.mActivity = context;
        this.mInflater = LayoutInflater.from(mActivity);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public interface OnItemDelClickListener {
        void onItemClick(View v, int pos);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the XML root layout params, so full width and content
        // height are set right after.
        View view = mInflater.inflate(R.layout.adapter_mypallet, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        // Entries must be non-null; the first getter call throws otherwise.
        MyPalletsResult.DataBean.RowsBean rowsBean = mData.get(position);
        holder.commentpallet_type_statu.setText(rowsBean.getStatuStr());

        // Route texts read region name, "-", place name, then trailing spaces and tabs.
        holder.commentpallet_end.setText(rowsBean.getTargetRegionName() + "-" + rowsBean.getTargetName() + "   \t\t  ");
        holder.commentpallet_type.setText(rowsBean.getCargoCatgName());
        holder.commentpallet_start.setText(rowsBean.getOriginRegionName() + "-" + rowsBean.getOriginName() + "   \t\t  ");

        String time = rowsBean.getPlanLoadingBeginTime();
        String timeEnd = rowsBean.getPlanLoadingEndTime();
        // An empty begin time shows "---". Otherwise only the text before the first space is kept
        // from both begin and end, joined by " 至 "; a string without a space is kept whole and an
        // empty end shows "---".
        if(StringUtils.isEmpty(time)){
            holder.commentpallet_date.setText("---");
        }
        else{
            holder.commentpallet_date.setText(StringUtils.datePart(time) + " 至 " + StringUtils.datePart(timeEnd));
        }

        // Default weight text; the second status switch replaces it with the actual weight for
        // some codes.
        holder.commentpallet_day.setText("" + rowsBean.getCargoWeightName());
        // For example, a period type text "X" with 3 days shows "X 3天".
        holder.commentpallet_flag.setText( rowsBean.getPeriodTypeStr() + " " + rowsBean.getPeriodDays() + "天");
        holder.commentpallet_money_statu.setText(rowsBean.getPayStatuStr());
        // Equal plan bounds show one amount, otherwise a range: min 100 and max 200 give
        // formatMoney(100) + "~" + formatMoney(200) + "元".
        if(rowsBean.getPlanMinAmount() == rowsBean.getPlanMaxAmount()){
            holder.commentpallet_money.setText(StringUtils.formatMoney(rowsBean.getPlanMaxAmount()) + "元");
        }
        else{
            holder.commentpallet_money.setText(StringUtils.formatMoney(rowsBean.getPlanMinAmount()) + "~" + StringUtils.formatMoney(rowsBean.getPlanMaxAmount()) + "元");
        }

        // Status text colour by order status
        switch (rowsBean.getStatus()) {
            case 10:
                holder.commentpallet_type_statu.setTextColor(AppUtils.getColor(mActivity, R.color.blackColor));
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                holder.commentpallet_type_statu.setTextColor(AppUtils.getColor(mActivity, R.color.redColor));
                break;
            case 30:
            case 31:

                holder.commentpallet_type_statu.setTextColor(AppUtils.getColor(mActivity, R.color.selectColor));
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                holder.commentpallet_type_statu.setTextColor(AppUtils.getColor(mActivity, R.color.greenColor));
                break;
            // Codes 30, 31 and every code not listed share selectColor; 21 to 24 are red, 32 to 36
            // green and 10 black.
            default:
                holder.commentpallet_type_statu.setTextColor(AppUtils.getColor(mActivity, R.color.selectColor));
                break;
        }

        // These states show the total amount and the actual weight
        switch (rowsBean.getStatus()) {
            // Must run after the price block, because it overwrites that text. For example, status
            // 34 is first coloured green, then shows totalAmount instead of the plan range and the
            // weight in tons. Codes not listed here keep the plan texts.
            case 10:
            case 34:
            case 35:
            case 36:
                holder.commentpallet_money.setText(StringUtils.formatMoney(rowsBean.getTotalAmount()) + "元");
                holder.commentpallet_day.setText(rowsBean.getWeight() + "吨");
                break;
        }
        holder.del_pallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelListener == null) return;
                // The position is read at click time rather than captured at bind time, so it
                // follows later insertions and removals; it can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                mDelListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        // The row tap goes through BaseClickLimit.OnSingleClickListener, whereas delete uses a
        // plain View.OnClickListener.
        holder.pallet_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mListener == null) return;
                mListener.onItemClick(v, holder.getAdapterPosition());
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

    /**
     * One callback serves every row; the adapter position tells the rows apart.
     */
    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mDelListener = listener;
    }

    /**
     * The fields stay package-private so the binding class in this package can assign them during
     * ButterKnife.bind.
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.pallet_list_ll)
        LinearLayout pallet_list_ll;
        @BindView(R.id.commentpallet_start)
        TextView commentpallet_start;
        @BindView(R.id.commentpallet_end)
        TextView commentpallet_end;
        @BindView(R.id.commentpallet_type)
        TextView commentpallet_type;
        @BindView(R.id.commentpallet_flag)
        TextView commentpallet_flag;
        @BindView(R.id.commentpallet_date)
        TextView commentpallet_date;
        @BindView(R.id.commentpallet_day)
        TextView commentpallet_day;
        @BindView(R.id.commentpallet_type_statu)
        TextView commentpallet_type_statu;
        @BindView(R.id.commentpallet_money)
        TextView commentpallet_money;
        @BindView(R.id.commentpallet_money_statu)
        TextView commentpallet_money_statu;
        @BindView(R.id.del_pallet)
        Button del_pallet;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

}
