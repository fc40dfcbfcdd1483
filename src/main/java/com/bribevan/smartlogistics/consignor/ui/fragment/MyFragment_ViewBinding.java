/*
 * Binds the navigation bar's left container and center title, and the notification text view, of a
 * MyFragment layout to its fields, and clears them in unbind. No click listeners are attached, so
 * unbind only nulls fields. The target is nulled first, so a repeated unbind throws.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view is not of the given type.
    target.navigationBarUI_Left = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Center_Title = null;
    target.textView = null;
  }
}
