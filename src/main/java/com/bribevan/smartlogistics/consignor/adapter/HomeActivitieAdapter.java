/*
 * Lists activity images from AdPutsResult in a RecyclerView. onCreateViewHolder inflates
 * adapter_home_activitie and binds its ImageView. onBindViewHolder loads the item's image URL
 * through GlideUtils, adds a click handler that reports the row position, and resizes the image
 * height once the view has a measured width. The data list is kept by reference, and its size is
 * the item count.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class HomeActivitieAdapter extends RecyclerView.Adapter<HomeActivitieAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<AdPutsResult.DataBean> mData;
    private OnItemClickListener mListener;

    public HomeActivitieAdapter(Context context, List<AdPutsResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without a parent, so width and height are set explicitly on the
        // next line instead of coming from the XML.
        View view = mInflater.inflate(R.layout.adapter_home_activitie, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int i) {
        AdPutsResult.DataBean item = mData.get(i);
        GlideUtils.loadImageWithRightAngle4(mContext, item.getImageUrl(), R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, holder.activite_image);
        holder.activite_image.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicks do nothing until setOnItemOnClickListener has supplied a listener.
                // getAdapterPosition is read at click time, so it matches the row's current place
                // in the data.
                if (mListener == null) return;
                int pos = holder.getAdapterPosition();
                mListener.onItemClick(v, pos);
            }
        });
        holder.activite_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the resize runs once per bind; otherwise
                // the layout pass triggered by setLayoutParams would call it again.
                holder.activite_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The height is the width divided by 2.6; for example, a 1040 px wide image
                // becomes 400 px tall, and any fraction is dropped by the int cast.
                int imageH = (int) (holder.activite_image.getWidth() * 1 / 2.6);
                ViewGroup.LayoutParams params = holder.activite_image.getLayoutParams();
                params.height = imageH;
                holder.activite_image.setLayoutParams(params);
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

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.activite_image)
        ImageView activite_image;

        public HolerView(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
