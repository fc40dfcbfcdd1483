/*
 * Feeds HomeBean.BannerBean items to a banner carousel from the youth banner library. Each page is
 * an ImageView built in code to fill its parent with center-crop scaling, and onBindView loads the
 * bean's getResId value into it through GlideUtils. The banner passes data, position and size to
 * onBindView, but only the data is used.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.HomeBean;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 *  轮播适配器 banner adapter
 *
 */

public class BannerImageAdapter extends BannerAdapter<HomeBean.BannerBean,BannerImageAdapter.BannerViewHolder>{

    private Context mContext;

    public BannerImageAdapter(Context context,List<HomeBean.BannerBean> datas){
        super(datas);
        this.mContext=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the ImageView itself becomes the holder's item view.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image until it covers the whole page and trims the overflow, so
        // images of any aspect ratio fill the banner without bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBean.BannerBean data, int position, int size) {
        // ic_launcher_background is given for both resource arguments, so one drawable covers both
        // fallback cases.
        GlideUtils.loadImageToImageView(mContext,data.getResId(),R.drawable.ic_launcher_background
                ,R.drawable.ic_launcher_background,holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            // The holder keeps a typed reference so binding does not have to cast itemView.
            this.imageView=imageView;
        }
    }
}
