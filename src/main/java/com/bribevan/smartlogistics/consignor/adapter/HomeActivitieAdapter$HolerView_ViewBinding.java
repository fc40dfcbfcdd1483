/*
 * Connects a HomeActivitieAdapter row holder to its activite_image ImageView and clears it again
 * in unbind. The lookup throws if the view is missing or is not an ImageView. unbind throws on a
 * second call, because the first call nulls the target.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class HomeActivitieAdapter$HolerView_ViewBinding implements Unbinder {
  private HomeActivitieAdapter.HolerView target;

  public HomeActivitieAdapter$HolerView_ViewBinding(HomeActivitieAdapter.HolerView target,
      View source) {
    this.target = target;

    target.activite_image = Utils.findRequiredViewAsType(source, R.id.activite_image, "field 'activite_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivitieAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activite_image = null;
  }
}
