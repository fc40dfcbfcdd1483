/*
 * Attaches the head_icon_ll layout and the head_icon and head_select images of a
 * SelectHeadIconAdapter row to its holder, looking each up by id in source. unbind nulls the three
 * fields and target.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectHeadIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectHeadIconAdapter.ViewHolder target;

  @UiThread
  public SelectHeadIconAdapter$ViewHolder_ViewBinding(SelectHeadIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.head_icon_ll = Utils.findRequiredViewAsType(source, R.id.head_icon_ll, "field 'head_icon_ll'", LinearLayout.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    target.head_select = Utils.findRequiredViewAsType(source, R.id.head_select, "field 'head_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHeadIconAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, only the first unbind clears the fields;
    // any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_icon_ll = null;
    target.head_icon = null;
    target.head_select = null;
  }
}
