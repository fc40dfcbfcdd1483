/*
 * Shows a list of recently used region entries as short-name labels and reports each tap back as a
 * view and a position. The constructor keeps the caller's list itself, not a copy.
 * onCreateViewHolder inflates a row and binds its text field through ButterKnife. onBindViewHolder
 * writes the short name and attaches a click handler, which forwards to the listener set through
 * setOnItemOnClickListener if one exists.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult200;

import java.util.List;

public class SelectTerminalRecentlyUsedAdapter extends RecyclerView.Adapter<SelectTerminalRecentlyUsedAdapter.HolerView> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<RegionsCitiesResult200.DataBean.RecentsBean> mData;
    //声明接口
    private OnItemClickListener mListener;

    public SelectTerminalRecentlyUsedAdapter(Context context, List<RegionsCitiesResult200.DataBean.RecentsBean> mData) {
        this.mData = mData;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout params are set after inflating without a parent, so the row does not get the
        // size settings of the layout root.
        View view = mInflater.inflate(R.layout.adapter_selectterminal_recentlyused, null);
        HolerView holerView = new HolerView(view);
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        RegionsCitiesResult200.DataBean.RecentsBean item = mData.get(position);
        holder.text.setText(item.getShortName());
        // The click handler sits on the text view itself, so only taps on the label are reported.
        holder.text.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
                // pending. That value reaches the listener unchanged.
                int position = holder.getAdapterPosition();
                // With no listener set, the tap is simply ignored.
                if (null == mListener) {
                    return;
                }
                mListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.recentlyused_txt)
        TextView text;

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
    public void setOnItemOnClickListener(SelectTerminalRecentlyUsedAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
