/*
 * Connects a HomeListAdapter content holder to item_image and item_title, storing them in its
 * image and title fields, and nulls both in unbind. A missing or wrongly typed view throws during
 * lookup. unbind works once; a second call throws because target is already null.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class HomeListAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.HomeViewHolder target;

  public HomeListAdapter$HomeViewHolder_ViewBinding(HomeListAdapter.HomeViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.HomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
  }
}
