/*
 * Wires the four views of one contact row into a WharfInformFleetConstactAdapter.HolerView and
 * releases them again. The constructor looks up each view by id inside the inflated row and stores
 * it in the holder's public fields. The lookup fails if a view is missing or has another type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WharfInformFleetConstactAdapter$HolerView_ViewBinding implements Unbinder {
  private WharfInformFleetConstactAdapter.HolerView target;

  public WharfInformFleetConstactAdapter$HolerView_ViewBinding(
      WharfInformFleetConstactAdapter.HolerView target, View source) {
    this.target = target;

    // Each lookup searches only within source, the row's root view, so the ids must belong to that
    // row's layout and not to the surrounding screen.
    target.contacts_list_ll = Utils.findRequiredViewAsType(source, R.id.contacts_list_ll, "field 'contacts_list_ll'", RelativeLayout.class);
    target.contacts_name = Utils.findRequiredViewAsType(source, R.id.contacts_name, "field 'contacts_name'", TextView.class);
    target.contacts_phone = Utils.findRequiredViewAsType(source, R.id.contacts_phone, "field 'contacts_phone'", TextView.class);
    target.contacts_check = Utils.findRequiredViewAsType(source, R.id.contacts_check, "field 'contacts_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WharfInformFleetConstactAdapter.HolerView target = this.target;
    // After the first unbind the target is null, so any second call ends here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contacts_list_ll = null;
    target.contacts_name = null;
    target.contacts_phone = null;
    target.contacts_check = null;
  }
}
