/*
 * Shows a list of image address strings in an AdapterView, one row per string, each row inflated
 * from the layout resource given to the constructor and its image filled through GlideUtils.
 * getView reuses a recycled row when one is passed in, taking its ViewHolder from the row's tag
 * instead of searching the view tree again.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class AuthEnterpriseInfoAdapter extends BaseAdapter{

    private List<String> mData;
    /**
     * Layout resource for every row; it needs a view with id item_image, which getView stores in
     * the holder.
     */
    private int mResId;
    private Context mContext;
    private LayoutInflater mInflater;

    private int mSelectDefaultIndex=-1;


    public AuthEnterpriseInfoAdapter(Context context,List<String> data,int resId){
        this.mData=data;
        this.mContext=context;
        this.mResId=resId;
        mInflater= LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        // The count is read from the shared list on each call, so a change to that list shows once
        // the owner notifies the adapter.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null==convertView){
            viewHolder=new ViewHolder();
            convertView=mInflater.inflate(mResId,null);
            viewHolder.item_image=convertView.findViewById(R.id.item_image);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        final String s=mData.get(position);
        // The same app_bg_icon mipmap is passed for both resource arguments of the image load.
        GlideUtils.loadImageToImageView(mContext,s,R.mipmap.app_bg_icon,R.mipmap.app_bg_icon,viewHolder.item_image);

        return convertView;
    }

    class ViewHolder{
        public ImageView item_image;
    }
}
