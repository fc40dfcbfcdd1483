/*
 * Renders the home screen list from one HomeBean. Position 0 is a header holding a Banner filled
 * from getBanner, and each later position shows one getList entry as an image and a title.
 * getItemViewType chooses the holder kind, onCreateViewHolder inflates and binds it, and
 * onBindViewHolder fills it, subtracting HEAD_COUNT to turn an adapter position into a list index.
 * Content rows report clicks to the listener set through setOnItemOnClickListener.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.HomeBean;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

public class HomeListAdapter extends RecyclerView.Adapter {

    /**
     * These are the view type values returned by getItemViewType; onCreateViewHolder compares the
     * type against 0 and 1 directly rather than by these names.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;
    // 头部 1
    private static final int HEAD_COUNT = 1;
    // Foot 1
    private static final int FOOT_COUNT = 1;
    private LayoutInflater inflater;
    private Context mContext;
    private HomeBean mData;

    public HomeListAdapter(Context mContext, HomeBean mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            // The layout is inflated against viewGroup without attaching it, so the layout params
            // from its XML are kept.
            View view = inflater.inflate(R.layout.adapter_home_head, viewGroup, false);
            HeadHolder headerHolder = new HeadHolder(view);
            ButterKnife.bind(headerHolder, view);
            return headerHolder;
        } else if (i == 1) {
            View view = inflater.inflate(R.layout.adapter_home_content, viewGroup, false);
            // Each content row gets its click listener once, when it is created. mListener must be
            // set before any content row is clicked.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v);
                }
            });
            HomeViewHolder headerHolder = new HomeViewHolder(view);
            ButterKnife.bind(headerHolder, view);
            return headerHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        if (mHolder instanceof HeadHolder) {
            HeadHolder holder = (HeadHolder) mHolder;
            // A new BannerImageAdapter and CircleIndicator are created and configured each time
            // the header is bound.
            holder.banner.setAdapter(new BannerImageAdapter(mContext, mData.getBanner()));
            holder.banner.setIndicator(new CircleIndicator(mContext));
            holder.banner.setIndicatorSelectedColorRes(R.color.selectColor);
            holder.banner.setIndicatorNormalColorRes(R.color.defultColor);
            holder.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            // The indicator spacing is converted from 20 dp with the app's MathUtils, while the
            // margins are converted from 10 dp with the library's BannerUtils.dp2px.
            holder.banner.setIndicatorSpace(MathUtils.dp2px(mContext, 20.0F));
            holder.banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10f)));
            holder.banner.setIndicatorWidth(10, 20);
            holder.banner.setOnBannerListener(new OnBannerListener<HomeBean.BannerBean>() {
                @Override
                public void OnBannerClick(HomeBean.BannerBean data, int position) {
                    // Tapping a banner page only shows an alert with the position the banner
                    // reports.
                    ToastUtils.showAlert(mContext, "index:" + position);
                }
            });
        } else if (mHolder instanceof HomeViewHolder) {
            HomeViewHolder holder = (HomeViewHolder) mHolder;
            // Content starts at adapter position 1 because the header takes position 0, so
            // position 3 reads list entry 2.
            HomeBean.ListBean data = mData.getList().get(position - HEAD_COUNT);
            GlideUtils.loadImageToImageView(mContext, data.getUrl(),
                    R.drawable.ic_dashboard_black_24dp, R.drawable.ic_dashboard_black_24dp, holder.image);
            holder.title.setText(data.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list entries plus the one header; for example, 5 entries give 6 items,
        // at positions 0 to 5.
        int contentItem = mData.getList().size();
        return contentItem + HEAD_COUNT;
    }

    /**
     * 内容长度
     */
    public int getContentSize() {
        int contentItemSize = mData.getList().size();
        return contentItemSize;
    }

    /**
     * 是否是Foot
     */
    public boolean isFoot(int position) {
        // True only for the position just after the last content entry; with 5 entries, that is
        // position 6.
        return position == getContentSize() + HEAD_COUNT;
    }

    /**
     * 是否是Header
     */
    public boolean isHead(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemSize = getContentSize();
        // Position 0 is always the header, the position after the last content entry maps to
        // TYPE_FOOTER, and every other position is content.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == contentItemSize + HEAD_COUNT) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * 自动滚动组件
     */
    public class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        public HeadHolder(View view) {
            super(view);
        }
    }

    /**
     * This holder is for content rows; its image and title fields are filled by ButterKnife.bind
     * in onCreateViewHolder.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView image;
        @BindView(R.id.item_title)
        TextView title;

        public HomeViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One listener is shared by all content rows and is read on each click.
     */
    private OnItemClickListener mListener;

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
