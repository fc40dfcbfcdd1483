/*
 * Connects CustomerCenterActivity's navigation-bar fields and its WebView to their views and
 * routes taps on the left bar area to the activity's onClick. The constructor fills the fields and
 * attaches the listener, and unbind clears both. unbind may run only once, because it nulls target
 * and then refuses a repeat.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class CustomerCenterActivity_ViewBinding implements Unbinder {
  private CustomerCenterActivity target;

  private View leftView;

  /**
   * Searches the window's decor view, so the layout must already be in the activity's window, or
   * the lookups fail.
   */
  public CustomerCenterActivity_ViewBinding(CustomerCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or mistyped view, which throws with the
   * field's name; fields set before that point stay set.
   */
  public CustomerCenterActivity_ViewBinding(final CustomerCenterActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is kept in leftView as well, so unbind can still remove its listener after
    // clearing the activity's field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftView = view;
    // DebouncingOnClickListener ignores taps on any debounced view until the re-enable step posted
    // by the last accepted tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // The WebView is only looked up and cast; this binding adds no listener to it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomerCenterActivity target = this.target;
    // The null target is the cleared marker, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    // Only the field is cleared here; the WebView itself is not stopped or destroyed in this
    // method.
    target.webView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
