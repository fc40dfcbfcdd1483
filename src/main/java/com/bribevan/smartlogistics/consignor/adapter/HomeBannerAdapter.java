/*
 * Supplies the pages of a youth Banner from AdPutsResult items, each page a single ImageView.
 * onCreateHolder builds that ImageView in code without a layout file. onBindView loads the item's
 * image URL into the page's ImageView through GlideUtils, passing app_bg_icon for both resource
 * arguments.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<AdPutsResult.DataBean, HomeBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public HomeBannerAdapter(Context c, List<AdPutsResult.DataBean> data) {
        super(data);
        mContext = c;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Match-parent in both directions plus CENTER_CROP make an image of any aspect ratio fill
        // the whole banner page, cutting off whatever overflows the edges.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdPutsResult.DataBean data, int position, int size) {
        GlideUtils.loadImageWithRightAngleBanner(mContext,data.getImageUrl(), R.mipmap.app_bg_icon,R.mipmap.app_bg_icon, holder.imageView);
    }

}
