/*
 * Lists recent docks for an AdapterView, one TextView per dock showing its name with an icon
 * picked from its wharf type. It uses the same row layout and tag-held holder pattern as
 * ConfirmSelectDayAdapter2. A row view is therefore inflated and searched once, then reused with
 * new text and icon. The icon helper is called on every bind, including recycled rows, so each
 * row's icon is reapplied from its own wharf type.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksListResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

public class ConfirmSelectWharfAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecentDocksListResult.DataBean> mData;

    public ConfirmSelectWharfAdapter(Context context, List<RecentDocksListResult.DataBean> data){

        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Count follows the caller's list, held by reference, so additions appear only after the
        // caller notifies the adapter.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null){

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_confirm_1, null);
            holder.content = convertView.findViewById(R.id.content);

            convertView.setTag(holder);

        }else {
            // A recycled row arrives with the holder that was put in its tag when it was first
            // inflated; only views created by this method carry that tag.
            holder = (ViewHolder) convertView.getTag();
        }
        //获取数据
        RecentDocksListResult.DataBean result = mData.get(position);
        //设置内容
        holder.content.setText(result.getName());

        //设置码头类型的图标
        AppUtils.setWharfIconToTextView(holder.content, result.getWharfType());

        return convertView;
    }

    class ViewHolder{
        public TextView content;
    }
}
