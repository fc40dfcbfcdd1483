/*
 * Connects the views of SelectGoodsTypeActivity to its fields and sends taps on the close button
 * to the activity's onClick. Six fields are looked up by id from a source view and checked for
 * their type. The close view is kept so that unbind() can remove its listener. unbind() clears the
 * fields and the listener, and it can run only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class SelectGoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private SelectGoodsTypeActivity target;

  /**
   * Kept only so unbind() can detach the close listener; it is not stored on the activity.
   */
  private View viewSelectClose;

  public SelectGoodsTypeActivity_ViewBinding(SelectGoodsTypeActivity target) {
    // With no source given, the window's decor view is searched, so the layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsTypeActivity_ViewBinding(final SelectGoodsTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.select_goods_1 = Utils.findRequiredViewAsType(source, R.id.select_goods_1, "field 'select_goods_1'", ListView.class);
    target.select_goods_2 = Utils.findRequiredViewAsType(source, R.id.select_goods_2, "field 'select_goods_2'", RecyclerView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.common_list = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'common_list'", GridView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.list_recentlyused = Utils.findRequiredViewAsType(source, R.id.list_recentlyused, "field 'list_recentlyused'", LinearLayout.class);
    viewSelectClose = Utils.findRequiredView(source, R.id.select_close, "method 'onClick'");
    // The debouncing listener drops a tap that comes too soon after another, so onClick is not run
    // twice for one quick double tap.
    viewSelectClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsTypeActivity target = this.target;
    // A second unbind() call fails here, not quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_goods_1 = null;
    target.select_goods_2 = null;
    target.navigationBar = null;
    target.common_list = null;
    target.no_data = null;
    target.list_recentlyused = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a link
    // back to the activity.
    viewSelectClose.setOnClickListener(null);
    viewSelectClose = null;
  }
}
