/*
 * Lists organisation entries with a checkbox per row, where the checked row is the one whose name
 * equals mTransportOrgName. Binding checks a box only when that name matches the entry's name. A
 * tap on the row or on the box stores the tapped entry's name, asks the list to rebind so other
 * boxes clear, tells the listener, and checks the tapped box at once. The caller's list is kept
 * itself, not copied. A listener must be set through setOnItemOnClickListener before rows are
 * tapped.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class SetCompanyNameAdapter extends RecyclerView.Adapter<SetCompanyNameAdapter.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ConsignOrgsResult.DataBean> mData;
    //声明接口
    private SetCompanyNameAdapter.OnItemClickListener mListener;

    /**
     * Rows are matched against this by equals on getName. Two entries with the same name are
     * therefore shown checked together.
     */
    private String mTransportOrgName;

    /**
     * This constructor leaves mTransportOrgName null, so no row starts checked.
     */
    public SetCompanyNameAdapter(Context context, List<ConsignOrgsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Takes the initially chosen name. That row shows checked on its first bind.
     */
    public SetCompanyNameAdapter(Context context, List<ConsignOrgsResult.DataBean> data,
                                 String transportOrgName) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mTransportOrgName = transportOrgName;
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_setcompany, null);
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final ConsignOrgsResult.DataBean bean = mData.get(position);
        holder.order_list_id.setText(bean.getName());
        // With the chosen name "A" and rows named "A" and "B", row A is checked and row B
        // unchecked. When StringUtils.isEmpty reports the name empty, no row is checked. The box
        // is set on each bind because a recycled holder keeps its old checked state.
        holder.checkbox.setChecked(!StringUtils.isEmpty(mTransportOrgName) ?
                mTransportOrgName.equals(bean.getName()) : false);

        holder.order_list_ll
                .setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        int layoutPosition = holder.getLayoutPosition();
                        // The name is stored before the rebind request, so the rebind checks this
                        // row and clears the others.
                        mTransportOrgName = bean.getName();
                        // notifyDataSetChanged only schedules the rebind. The setChecked(true)
                        // below gives the tapped box its state at once, until the rebind runs.
                        notifyDataSetChanged();
                        mListener.onItemClick(view, layoutPosition);
                        holder.checkbox.setChecked(true);
                    }
                });
        // Tapping the box toggles it before this handler runs. An already checked box would flip
        // off, and the setChecked(true) below turns it back on.
        holder.checkbox.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int layoutPosition = holder.getLayoutPosition();
                // The same steps run as for a row tap, so a tap on the box and a tap on the row
                // have one result.
                mTransportOrgName = bean.getName();
                notifyDataSetChanged();
                mListener.onItemClick(view, layoutPosition);
                holder.checkbox.setChecked(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.order_list_id)
        TextView order_list_id;
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;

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
    public void setOnItemOnClickListener(SetCompanyNameAdapter.OnItemClickListener listener) {
        // This handler is read at tap time by both click handlers in onBindViewHolder.
        this.mListener = listener;
    }
}
