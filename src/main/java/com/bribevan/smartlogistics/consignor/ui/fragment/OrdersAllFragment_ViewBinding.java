/*
 * Binds OrdersAllFragment's list, empty-state text and refresh layout from a view tree. Taps on
 * the empty-state text go to the fragment's onClick through a debouncing listener. The constructor
 * sets the fragment's fields; unbind clears them, removes the click listener, and may run only
 * once.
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

public class OrdersAllFragment_ViewBinding implements Unbinder {
  private OrdersAllFragment target;

  private View noDataView;

  public OrdersAllFragment_ViewBinding(final OrdersAllFragment target, View source) {
    this.target = target;

    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // The same view is also kept in noDataView, so unbind can remove its listener after the
    // fragment field is cleared.
    View view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersAllFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list = null;
    target.no_data = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the listener's hold on the fragment through target.
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
