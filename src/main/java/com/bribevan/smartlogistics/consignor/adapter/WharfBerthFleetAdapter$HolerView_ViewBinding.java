/*
 * Binds and releases the three views of a WharfBerthFleetAdapter.HolerView. The constructor finds
 * the row container, name and phone views by id in the source layout and assigns them to the
 * holder. unbind clears the same fields and can run only once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WharfBerthFleetAdapter$HolerView_ViewBinding implements Unbinder {
    private WharfBerthFleetAdapter.HolerView target;

    public WharfBerthFleetAdapter$HolerView_ViewBinding(WharfBerthFleetAdapter.HolerView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class, so a
        // layout mismatch shows up as soon as the holder is bound.
        target.fleet_ll = Utils.findRequiredViewAsType(source, R.id.fleet_ll, "field 'fleet_ll'", LinearLayout.class);
        target.fleet_name = Utils.findRequiredViewAsType(source, R.id.fleet_name, "field 'fleet_name'", TextView.class);
        target.fleet_phone = Utils.findRequiredViewAsType(source, R.id.fleet_phone, "field 'fleet_phone'", TextView.class);
    }

    @Override
    public void unbind() {
        WharfBerthFleetAdapter.HolerView target = this.target;
        // target is cleared on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fleet_ll = null;
        target.fleet_name = null;
        target.fleet_phone = null;
    }
}
