/*
 * Binds HydrologyActivity's navigation bar, empty-state text and sluice list to their layout
 * views, and unbinds them by nulling the fields.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class HydrologyActivity_ViewBinding implements Unbinder {
  private HydrologyActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout has to be in the
   * window before this runs.
   */
  public HydrologyActivity_ViewBinding(HydrologyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HydrologyActivity_ViewBinding(HydrologyActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.sluices_list = Utils.findRequiredViewAsType(source, R.id.sluices_list, "field 'sluices_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HydrologyActivity target = this.target;
    // Throws on a second unbind; target is cleared before the fields are nulled so a repeat call
    // is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.no_data = null;
    target.sluices_list = null;
  }
}
