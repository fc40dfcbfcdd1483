/*
 * Wires the four view fields of a ShipListAdapter.HolerView to the widgets found by id in a row
 * view, and later releases them. ButterKnife.bind in ShipListAdapter.onCreateViewHolder constructs
 * it. The constructor fills the holder's fields, and unbind sets them back to null. Each instance
 * can be unbound only once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class ShipListAdapter$HolerView_ViewBinding implements Unbinder {
  private ShipListAdapter.HolerView target;

  public ShipListAdapter$HolerView_ViewBinding(ShipListAdapter.HolerView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class.
    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_image = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_image, "field 'transactiondetails_list_image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    ShipListAdapter.HolerView target = this.target;
    // Reading and clearing target before the fields makes a second unbind call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_image = null;
    target.delete = null;
  }
}
