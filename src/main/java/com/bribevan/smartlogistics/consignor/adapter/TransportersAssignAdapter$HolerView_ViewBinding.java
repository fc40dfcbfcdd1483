/*
 * Attaches the five view fields of TransportersAssignAdapter.HolerView, including its CheckBox, to
 * the widgets with matching ids in an assignable-ship row, and releases them on unbind.
 * TransportersAssignAdapter.onCreateViewHolder builds it through ButterKnife.bind.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class TransportersAssignAdapter$HolerView_ViewBinding implements Unbinder {
  private TransportersAssignAdapter.HolerView target;

  public TransportersAssignAdapter$HolerView_ViewBinding(TransportersAssignAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws, citing the quoted field, if the id is missing from source or is not of
    // the stated view class.
    target.ship_root = Utils.findRequiredViewAsType(source, R.id.ship_root, "field 'ship_root'", LinearLayout.class);
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", TextView.class);
    target.ship_statu = Utils.findRequiredViewAsType(source, R.id.ship_statu, "field 'ship_statu'", TextView.class);
    target.ship_ais = Utils.findRequiredViewAsType(source, R.id.ship_ais, "field 'ship_ais'", TextView.class);
    target.ship_check = Utils.findRequiredViewAsType(source, R.id.ship_check, "field 'ship_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TransportersAssignAdapter.HolerView target = this.target;
    // Clearing target first makes the binding usable once, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ship_root = null;
    target.ship_name = null;
    target.ship_statu = null;
    target.ship_ais = null;
    target.ship_check = null;
  }
}
