/*
 * Connects a HomeListAdapter header holder to the Banner with id banner, and clears that field in
 * unbind. The lookup throws if the view is missing or is not a Banner. A second unbind throws
 * because the first one nulls the target.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.youth.banner.Banner;

public class HomeListAdapter$HeadHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.HeadHolder target;

  public HomeListAdapter$HeadHolder_ViewBinding(HomeListAdapter.HeadHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
