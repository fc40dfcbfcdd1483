/*
 * Fills a grid or list of time cells from AppObj entries for an AdapterView. Each cell shows the
 * entry's text, a text colour picked by its index, a background picked by its typeIndex, and a
 * flag shown when isMD is true. getView reuses a recycled cell when one is offered and keeps the
 * cell's two text views in a tag holder, so they are looked up only when a cell is first inflated.
 * The caller's list is kept itself, not copied, and positions index straight into it.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

public class SelectTimeBerthAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AppObj> mData;
    /**
     * mSelectDefaultIndex is declared with -1 but is not read or written in this class.
     */
    private int mSelectDefaultIndex = -1;//选中的下标

    public SelectTimeBerthAdapter(Context context, List<AppObj> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position. Ids therefore follow the order of the list, not the
        // identity of its entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no cell to reuse. The cell is inflated and its views
        // are found once; otherwise the holder stored in its tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_select_time_berth, null);
            holder.time_flag = (TextView) convertView.findViewById(R.id.time_flag);
            holder.time_num = (TextView) convertView.findViewById(R.id.time_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppObj item = mData.get(position);
        // 文字颜色
        switch (item.index) {
            case 1:
                holder.time_num.setTextColor(AppUtils.getColor(R.color.color_666666));
                break;
            case 2:
                holder.time_num.setTextColor(AppUtils.getColor(R.color.whiteColor));
                break;
            case 0:
                holder.time_num.setTextColor(AppUtils.getColor(R.color.color_cccccc));
                break;
            default:
                holder.time_num.setTextColor(AppUtils.getColor(R.color.color_666666));
                break;
        }

        // 背景颜色
        switch (item.typeIndex) {
            case 1:
                holder.time_num.setBackgroundResource(R.drawable.adapter_select_wharf_berth_left_90);
                break;
            case 3:
                holder.time_num.setBackgroundResource(R.drawable.adapter_select_wharf_berth_right_90);
                break;
            case 2:
                holder.time_num.setBackgroundResource(R.drawable.adapter_select_wharf_berth_0);
                break;
            case 0:
                holder.time_num.setBackgroundResource(R.drawable.circular_white_degrees_5);
                break;
            default:
                holder.time_num.setBackgroundResource(R.drawable.circular_white_degrees_5);
                break;
        }
        holder.time_num.setText(item.str);
        // INVISIBLE rather than GONE keeps the flag's space, so cell text stays in the same place
        // whether or not the flag shows.
        holder.time_flag.setVisibility(item.isMD ? View.VISIBLE : View.INVISIBLE) ;

        return convertView;
    }


    /**
     * Holds the cell's looked-up views in its tag. time_list_ll is never filled by getView.
     */
    class ViewHolder {
        public LinearLayout time_list_ll;
        public TextView time_flag;
        public TextView time_num;

    }

}
