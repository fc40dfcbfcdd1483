/*
 * Connects CostDescriptionActivity's four navigation-bar fields to their views and routes taps on
 * the left bar area to the activity's onClick. The constructor fills the fields and attaches the
 * listener, and unbind clears both. unbind may be called only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class CostDescriptionActivity_ViewBinding implements Unbinder {
  private CostDescriptionActivity target;

  private View leftView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * its window.
   */
  public CostDescriptionActivity_ViewBinding(CostDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id throws IllegalStateException naming the field; a view of the wrong type fails
   * in the cast.
   */
  public CostDescriptionActivity_ViewBinding(final CostDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is kept in leftView as well, because unbind removes its listener after the
    // activity's field is already null.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftView = view;
    // Clicks go through DebouncingOnClickListener, which ignores taps on any debounced view until
    // the re-enable step posted by the last accepted tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
  }

  @Override
  public void unbind() {
    CostDescriptionActivity target = this.target;
    // The null target marks a binding that has already been cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
