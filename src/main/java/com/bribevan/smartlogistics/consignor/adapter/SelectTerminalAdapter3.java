/*
 * Shows a list of dock entries as tappable rows, each with a name, a look chosen by wharf type,
 * and a maximum-weight label. A tap is reported back as a view and a position. The constructor
 * keeps the caller's list itself, not a copy. onCreateViewHolder inflates a row and fills the
 * holder through ButterKnife. onBindViewHolder writes all three pieces of the row and attaches a
 * click handler, which forwards to the listener set through setOnItemOnClickListener.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class SelectTerminalAdapter3 extends RecyclerView.Adapter<SelectTerminalAdapter3.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DocksResult.DataBean> mData;
    //声明接口
    private OnItemClickListener mListener;

    public SelectTerminalAdapter3(Context context, List<DocksResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout root's own size settings. The next line
        // therefore sets full width and wrapped height by hand.
        View view = mInflater.inflate(R.layout.adapter_selectterminal_pronvince, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final DocksResult.DataBean bean = mData.get(position);
        holder.select_name.setText(bean.getName());
        // This runs on every bind, so a recycled row gets the setting for its own wharf type
        // instead of keeping the one from the entry it showed before.
        AppUtils.setWharfIconToTextView(holder.select_name,bean.getWharfType());
        // The string from formatMoney2 sits between "< " and "吨". If it returned "20", the row
        // would read "< 20吨".
        holder.select_ton.setText("< " + StringUtils.formatMoney2(bean.getMaxWeight()) + "吨");
        // mListener is read when the tap happens, so it may be set after the rows are bound.
        holder.select_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The holder is asked for its position at tap time, because rows can move after
                // they are bound.
                int layoutPosition = holder.getLayoutPosition();
                mListener.onItemClick(view, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.select_ton)
        TextView select_ton;
        @BindView(R.id.select_name)
        TextView select_name;

        @BindView(R.id.select_root)
        RelativeLayout select_root;

        public HolerView(View view) {
            super(view);
        }
    }

    //创建一个接口
    public interface OnItemClickListener {
        /**
         * 参数（点击的视图，位置）
         */
        void onItemClick(View view, int position);
    }

    /**
     *  //需要外部访问
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
