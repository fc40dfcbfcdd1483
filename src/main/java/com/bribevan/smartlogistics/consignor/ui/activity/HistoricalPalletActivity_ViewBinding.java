/*
 * Binds HistoricalPalletActivity's four view fields to views from its layout and clears them again
 * on unbind.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalPalletActivity_ViewBinding implements Unbinder {
  private HistoricalPalletActivity target;

  /**
   * Looks the views up under the activity window's decor view, so the layout has to be in the
   * window before this runs.
   */
  public HistoricalPalletActivity_ViewBinding(HistoricalPalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoricalPalletActivity_ViewBinding(HistoricalPalletActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing or the
    // view has another type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
    target.transactiondetails_list = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list, "field 'transactiondetails_list'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoricalPalletActivity target = this.target;
    // A second unbind throws; clearing target first makes this check work, and the fields are then
    // nulled so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.pallet_no_data = null;
    target.transactiondetails_list = null;
    target.mSmartRefreshLayout = null;
  }
}
