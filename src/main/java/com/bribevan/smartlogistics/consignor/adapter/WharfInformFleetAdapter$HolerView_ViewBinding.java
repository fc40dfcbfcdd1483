/*
 * Binds and releases the three views of a WharfInformFleetAdapter.HolerView: two EditTexts for a
 * contact's name and phone, and a delete control. unbind nulls all three and throws if called
 * again.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WharfInformFleetAdapter$HolerView_ViewBinding implements Unbinder {
    private WharfInformFleetAdapter.HolerView target;

    public WharfInformFleetAdapter$HolerView_ViewBinding(WharfInformFleetAdapter.HolerView target, View source) {
        this.target = target;

        target.contacts_name = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contacts_name'", EditText.class);
        target.contacts_phone = Utils.findRequiredViewAsType(source, R.id.contacts_phone, "field 'contacts_phone'", EditText.class);
        // findRequiredView does no type check, so contacts_del can be any kind of View in the
        // layout, but it must exist.
        target.contacts_del = Utils.findRequiredView(source, R.id.contacts_del, "field 'contacts_del'");
    }

    @Override
    public void unbind() {
        WharfInformFleetAdapter.HolerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contacts_name = null;
        target.contacts_phone = null;
        target.contacts_del = null;
    }
}
