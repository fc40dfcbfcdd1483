/*
 * Binds WithdrawalFailActivity's navigation bar and its animated pay_content_root panel. It points
 * the two buttons, withdrawal_back and main_back, at the activity's onClick(View) through
 * debouncing listeners. unbind clears both fields and both listeners, and may run only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WithdrawalFailActivity_ViewBinding implements Unbinder {
  private WithdrawalFailActivity target;

  private View withdrawalBackView;

  private View mainBackView;

  /**
   * Searches the activity window's decor view, so the layout must be in place first or the
   * required lookups throw.
   */
  public WithdrawalFailActivity_ViewBinding(WithdrawalFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalFailActivity_ViewBinding(final WithdrawalFailActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    // pay_content_root must be a RelativeLayout. The activity animates its height after a delay,
    // so this field must be set before that runnable fires.
    target.pay_content_root = Utils.findRequiredViewAsType(source, R.id.pay_content_root, "field 'pay_content_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_back, "method 'onClick'");
    withdrawalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_back, "method 'onClick'");
    mainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalFailActivity target = this.target;
    // A second call throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.pay_content_root = null;

    withdrawalBackView.setOnClickListener(null);
    withdrawalBackView = null;
    mainBackView.setOnClickListener(null);
    mainBackView = null;
  }
}
