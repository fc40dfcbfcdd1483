/*
 * Connects a HydrologyAdapter row holder to its root LinearLayout and five TextViews by id,
 * assigning each view to the holder field of the same name. unbind nulls all of them. Each lookup
 * throws if its view is missing or of another type, so a layout without one of these ids fails
 * when the holder is created. unbind clears target first, so a second call throws.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class HydrologyAdapter$HolerView_ViewBinding implements Unbinder {
  private HydrologyAdapter.HolerView target;

  public HydrologyAdapter$HolerView_ViewBinding(HydrologyAdapter.HolerView target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.riverName = Utils.findRequiredViewAsType(source, R.id.riverName, "field 'riverName'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", TextView.class);
    target.waterLevel = Utils.findRequiredViewAsType(source, R.id.waterLevel, "field 'waterLevel'", TextView.class);
    target.waterFlowRate = Utils.findRequiredViewAsType(source, R.id.waterFlowRate, "field 'waterFlowRate'", TextView.class);
  }

  @Override
  public void unbind() {
    HydrologyAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.name = null;
    target.riverName = null;
    target.publishTime = null;
    target.waterLevel = null;
    target.waterFlowRate = null;
  }
}
