/*
 * Wires the three views that OrdersCompletedFragment binds in onViewCreated: each id is looked up
 * in the inflated layout and cast to its field type, and findRequiredViewAsType fails if a view is
 * missing or has another type. unbind clears the same fields and may run only once.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersCompletedFragment_ViewBinding implements Unbinder {
  private OrdersCompletedFragment target;

  public OrdersCompletedFragment_ViewBinding(OrdersCompletedFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the null check and throw
    // IllegalStateException.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
  }
}
