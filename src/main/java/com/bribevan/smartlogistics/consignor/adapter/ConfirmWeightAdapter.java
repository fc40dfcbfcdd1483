/*
 * Displays images with captions in a RecyclerView and reports taps on an image to a registered
 * listener. Paths and titles arrive as two parallel lists read at the same position. The item
 * count comes from the path list, so the title list must be at least as long. Each bind loads the
 * image through Glide and sets a caption, but the first row shows fixed, partly colored text
 * instead of its title.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.SpecificCharaColorUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class ConfirmWeightAdapter extends RecyclerView.Adapter<ConfirmWeightAdapter.HolerView> {

    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private List<String> mDataPath;
    private List<String> mDataTitle;
    private Context mContext;

    public ConfirmWeightAdapter(Context context, List<String> dataPath, List<String> dataTitle){
        this.mDataPath = dataPath;
        this.mDataTitle = dataTitle;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //引入view
        View view = mInflater.inflate(R.layout.adapter_confirmweight, null);
        // Inflating with a null root drops the layout root's own parameters, so width MATCH_PARENT
        // and height WRAP_CONTENT are set here to make each row span the list.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final HolerView holerView = new HolerView(view);

        ButterKnife.bind(holerView,view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {

        //获取图片路径
        String imagePath = mDataPath.get(position);
        GlideUtils.loadImageToImageView(mContext, imagePath, R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, holder.weight_image);

        //获取图片标题
        String title = mDataTitle.get(position);
        // Row 0 ignores its title entry and passes two string resources and a color to the
        // coloring helper. Other rows show their title, or a fixed fallback caption when the title
        // is empty.
        if(position == 0){
            SpecificCharaColorUtils.setSpecificCharaColor(mContext,
                    mContext.getString(R.string.monthly_focus_image_main_project_page),
                    R.color.color_999999, R.string.main_project_page,holder.weight_name
            );
        }else {
            holder.weight_name.setText(StringUtils.isEmpty(title)? "信息图片":title);
        }

        //图片的点击事件
        holder.weight_image.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Position is read when the click happens; mListener is called without a null
                // check, so it must be set before any image can be tapped.
                int position = holder.getLayoutPosition();
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataPath.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.weight_image)
        ImageView weight_image;
        @BindView(R.id.weight_name)
        TextView weight_name;

        public HolerView(View view){
            super(view);
        }
    }
}
