/*
 * Connects CommentDetailsAdapter.HolerView's single text field to the recentlyused_txt view, and
 * nulls it on unbind. Binding throws if that id is missing, and a second unbind throws.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class CommentDetailsAdapter$HolerView_ViewBinding implements Unbinder {
  private CommentDetailsAdapter.HolerView target;

  public CommentDetailsAdapter$HolerView_ViewBinding(CommentDetailsAdapter.HolerView target, View source) {
    this.target = target;

    // The field is named text but is looked up by the id recentlyused_txt.
    target.text = Utils.findRequiredViewAsType(source, R.id.recentlyused_txt, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentDetailsAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
