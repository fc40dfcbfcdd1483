/*
 * Binds and releases the views of a WharfBerthTimeAdapter.HolerView. It finds the row container
 * and seven time TextViews by id and assigns them one by one. It then looks up the same seven ids
 * again to build the time_datas list, and unbind nulls every field and can run only once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WharfBerthTimeAdapter$HolerView_ViewBinding implements Unbinder {
    private WharfBerthTimeAdapter.HolerView target;

    public WharfBerthTimeAdapter$HolerView_ViewBinding(WharfBerthTimeAdapter.HolerView target, View source) {
        this.target = target;

        target.time_list_ll = Utils.findRequiredViewAsType(source, R.id.time_list_ll, "field 'time_list_ll'", LinearLayout.class);
        target.time_data_1 = Utils.findRequiredViewAsType(source, R.id.time_data_1, "field 'time_data_1'", TextView.class);
        target.time_data_2 = Utils.findRequiredViewAsType(source, R.id.time_data_2, "field 'time_data_2'", TextView.class);
        target.time_data_3 = Utils.findRequiredViewAsType(source, R.id.time_data_3, "field 'time_data_3'", TextView.class);
        target.time_data_4 = Utils.findRequiredViewAsType(source, R.id.time_data_4, "field 'time_data_4'", TextView.class);
        target.time_data_5 = Utils.findRequiredViewAsType(source, R.id.time_data_5, "field 'time_data_5'", TextView.class);
        target.time_data_6 = Utils.findRequiredViewAsType(source, R.id.time_data_6, "field 'time_data_6'", TextView.class);
        target.time_data_7 = Utils.findRequiredViewAsType(source, R.id.time_data_7, "field 'time_data_7'", TextView.class);
        // time_datas holds the same seven TextViews as time_data_1 to time_data_7, in that order.
        // The adapter relies on this order to map index i of a row's list to the (i+1)th slot.
        // listFilteringNull drops null entries, but each required lookup throws before it can
        // return null.
        target.time_datas = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.time_data_1, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_2, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_3, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_4, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_5, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_6, "field 'time_datas'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.time_data_7, "field 'time_datas'", TextView.class));
    }

    @Override
    public void unbind() {
        WharfBerthTimeAdapter.HolerView target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time_list_ll = null;
        target.time_data_1 = null;
        target.time_data_2 = null;
        target.time_data_3 = null;
        target.time_data_4 = null;
        target.time_data_5 = null;
        target.time_data_6 = null;
        target.time_data_7 = null;
        target.time_datas = null;
    }
}
