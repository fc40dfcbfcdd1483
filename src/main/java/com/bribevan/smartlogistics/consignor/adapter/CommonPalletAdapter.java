/*
 * Shows pallet entries in a RecyclerView, where each row gives the origin name, target name, cargo
 * category and weight, plus two buttons. onCreateViewHolder inflates a row and fills its widgets
 * through ButterKnife. onBindViewHolder writes the row text from the item's data object and
 * attaches click handlers. One handler opens CommonPalletEditActivity and the other opens
 * ConfirmOrderActivity, each receiving that object and the row position in a Bundle. The caller's
 * list is stored by reference, not copied, so the caller must notify the adapter after changing
 * it.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.ui.activity.CommonPalletEditActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmOrderActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

public class CommonPalletAdapter extends RecyclerView.Adapter<CommonPalletAdapter.HolerView>{

    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private List<PalletsResult.DataBean.RowsBean> mData;
    private Activity mActivity;


    public CommonPalletAdapter(Activity activity, List<PalletsResult.DataBean.RowsBean> data){
        this.mData = data;
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {

        //获取view
        View view = mInflater.inflate(R.layout.adapter_commentpallet, null);
        final HolerView holerView = new HolerView(view);

        // Fills the holder's @BindView fields; without this call the TextViews and Buttons stay
        // null and the first bind fails.
        ButterKnife.bind(holerView, view);

        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {

        //获取数据
        final PalletsResult.DataBean.RowsBean result = mData.get(position);

        holder.commentpallet_start.setText(mActivity.getString(R.string.level_text_159)+result.getOriginName());

        holder.commentpallet_end.setText(mActivity.getString(R.string.level_text_160)+result.getTargetName());

        // Builds the cargo line as prefix + category + " - " + weight + unit string; for category
        // "Steel" and weight 5 this gives the prefix, then "Steel - 5", then the unit text.
        holder.commentpallet_type.setText(mActivity.getString(R.string.level_text_161)+result.getCargoCatgName()
                +" - "+result.getWeight()+mActivity.getString(R.string.goods_text_17));

        // Listeners are replaced on every bind and capture this bind's result, so a recycled
        // holder always acts on the item it currently shows.
        holder.commonpallet_edit.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Position is read when the click happens rather than taken from the bind
                // argument, so it reflects layout changes since the bind.
                int index = holder.getLayoutPosition();

                Bundle bundle = new Bundle();
                // The target activity's class name is the Bundle key, so the receiving screen must
                // read the row object back under that same key, with the position under "index".
                bundle.putSerializable(CommonPalletEditActivity.class.getName(), result);
                bundle.putInt("index",index);
                AppUtils.jumpActivity(mActivity, CommonPalletEditActivity.class,bundle);
            }
        });

        holder.commonpallet_use.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int index = holder.getLayoutPosition();

                Bundle bundle = new Bundle();
                bundle.putSerializable(ConfirmOrderActivity.class.getName(), result);
                bundle.putInt("index", index);

                AppUtils.jumpActivity(mActivity, ConfirmOrderActivity.class, bundle);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.commentpallet_start)
        TextView commentpallet_start;
        @BindView(R.id.commentpallet_end)
        TextView commentpallet_end;
        @BindView(R.id.commentpallet_type)
        TextView commentpallet_type;
        @BindView(R.id.commonpallet_edit)
        Button commonpallet_edit;
        @BindView(R.id.commonpallet_use)
        Button commonpallet_use;

        public HolerView(View view){
            super(view);
        }
    }
}
