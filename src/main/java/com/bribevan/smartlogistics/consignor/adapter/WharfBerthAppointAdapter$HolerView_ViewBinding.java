/*
 * Binds and releases the two views of a WharfBerthAppointAdapter.HolerView. The constructor finds
 * each view by id in the item layout and stores it in the holder, and unbind clears those fields
 * once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WharfBerthAppointAdapter$HolerView_ViewBinding implements Unbinder {
    private WharfBerthAppointAdapter.HolerView target;

    public WharfBerthAppointAdapter$HolerView_ViewBinding(WharfBerthAppointAdapter.HolerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the named
        // class, so a layout without these ids fails here at bind time.
        target.wharf_content = Utils.findRequiredViewAsType(source, R.id.wharf_content, "field 'wharf_content'", TextView.class);
        target.appointment_berth = Utils.findRequiredViewAsType(source, R.id.appointment_berth, "field 'appointment_berth'", Button.class);
    }

    @Override
    public void unbind() {
        WharfBerthAppointAdapter.HolerView target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wharf_content = null;
        target.appointment_berth = null;
    }
}
