/*
 * Connects a HistoricalPalletAdapter row holder to the six TextViews of its item layout, and
 * disconnects them again. The constructor finds each view by id inside the given row view and
 * stores it in the holder field of the same name. unbind clears those same fields and can run only
 * once per binding object.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class HistoricalPalletAdapter$HolerView_ViewBinding implements Unbinder {
  private HistoricalPalletAdapter.HolerView target;

  public HistoricalPalletAdapter$HolerView_ViewBinding(HistoricalPalletAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row view lacks that id or the view is not a
    // TextView, so a broken layout fails when the holder is created.
    target.pallet_start = Utils.findRequiredViewAsType(source, R.id.pallet_start, "field 'pallet_start'", TextView.class);
    target.pallet_end = Utils.findRequiredViewAsType(source, R.id.pallet_end, "field 'pallet_end'", TextView.class);
    target.pallet_type = Utils.findRequiredViewAsType(source, R.id.pallet_type, "field 'pallet_type'", TextView.class);
    target.pallet_ton = Utils.findRequiredViewAsType(source, R.id.pallet_ton, "field 'pallet_ton'", TextView.class);
    target.pallet_price = Utils.findRequiredViewAsType(source, R.id.pallet_price, "field 'pallet_price'", TextView.class);
    target.pallet_restart = Utils.findRequiredViewAsType(source, R.id.pallet_restart, "field 'pallet_restart'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoricalPalletAdapter.HolerView target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pallet_start = null;
    target.pallet_end = null;
    target.pallet_type = null;
    target.pallet_ton = null;
    target.pallet_price = null;
    target.pallet_restart = null;
  }
}
