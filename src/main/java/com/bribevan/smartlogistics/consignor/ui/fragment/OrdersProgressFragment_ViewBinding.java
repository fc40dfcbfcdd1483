/*
 * Binds OrdersProgressFragment's refresh layout, list and empty-data view, and routes clicks on
 * the empty-data view to target.onClick through a DebouncingOnClickListener, which suppresses
 * rapid repeat clicks. The clicked view is kept in view7f0a0373 so unbind can detach its listener
 * later. unbind clears the three fields and throws IllegalStateException if called a second time.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersProgressFragment_ViewBinding implements Unbinder {
  private OrdersProgressFragment target;

  private View view7f0a0373;

  public OrdersProgressFragment_ViewBinding(final OrdersProgressFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // The combined description names both the field and the click method in the error if the view
    // is missing; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    this.view7f0a0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    // Removing the listener releases the view's reference to target, which the anonymous click
    // listener holds.
    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
  }
}
