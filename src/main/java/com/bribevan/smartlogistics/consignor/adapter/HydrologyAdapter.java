/*
 * Lists rows of SluicesResult data in a RecyclerView, each showing a name, river name, publish
 * time, water level and flow rate. onCreateViewHolder inflates adapter_hydrology and binds its
 * views. onBindViewHolder alternates the row background colour and writes each value, using "--"
 * when a text is empty or a number is null. The list passed in is kept by reference, and its size
 * is the item count.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.SluicesResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class HydrologyAdapter extends RecyclerView.Adapter<HydrologyAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<SluicesResult.DataBean.RowsBean> mData;
    private OnItemClickListener mListener;

    public HydrologyAdapter(Context context, List<SluicesResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so the row width and height are set explicitly on
        // the next line.
        View view = mInflater.inflate(R.layout.adapter_hydrology, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int i) {
        SluicesResult.DataBean.RowsBean item = mData.get(i);
        // Even positions use hydrology_1 and odd positions use hydrology_2, so rows 0, 2 and 4
        // share one colour and rows 1, 3 and 5 the other.
        holder.root.setBackgroundColor(AppUtils.getColor(i % 2 == 0 ? R.color.hydrology_1 : R.color.hydrology_2));
        holder.name.setText(StringUtils.isEmpty(item.getName()) ? "--" : item.getName());
        holder.riverName.setText(StringUtils.isEmpty(item.getRiverName()) ? "--" : item.getRiverName());
        holder.publishTime.setText(StringUtils.isEmpty(item.getPublishTime()) ? "--" : item.getPublishTime());
        // Water level and flow rate may be null. A non-null value is converted to double and
        // formatted with StringUtils.formatMoney2, in the same way for both fields.
        holder.waterLevel.setText(item.getWaterLevel() == null ? "--" : StringUtils.formatMoney2(item.getWaterLevel().doubleValue()));
        holder.waterFlowRate.setText(item.getWaterFlowRate() == null ? "--" : StringUtils.formatMoney2(item.getWaterFlowRate().doubleValue()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.riverName)
        TextView riverName;
        @BindView(R.id.publishTime)
        TextView publishTime;
        @BindView(R.id.waterLevel)
        TextView waterLevel;
        @BindView(R.id.waterFlowRate)
        TextView waterFlowRate;

        public HolerView(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
