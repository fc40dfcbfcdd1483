/*
 * Binds OrdersCancelFragment's views for ButterKnife. The constructor looks up the refresh layout,
 * the list and the empty-state text in the inflated view, and routes clicks on the text to onClick
 * through a debouncing listener. unbind clears those fields and the listener.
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

public class OrdersCancelFragment_ViewBinding implements Unbinder {
  private OrdersCancelFragment target;

  private View noDataView;

  public OrdersCancelFragment_ViewBinding(final OrdersCancelFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    View view;
    // Unlike the other two views, no_data is kept in noDataView so unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersCancelFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
