/*
 * Binds views from a SelectTerminalActivity layout into the activity's fields and sends clicks on
 * four of them to its onClick method, then undoes both in unbind. The constructor finds each view
 * by resource id under a root view and casts it to the field's widget type. It also keeps the four
 * clickable views in private fields so unbind can detach their listeners later. unbind may run
 * only once after construction; a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectTerminalActivity_ViewBinding implements Unbinder {
  private SelectTerminalActivity target;

  private View view7f0a0357;

  private View view7f0a0526;

  private View view7f0a0124;

  private View view7f0a0521;

  public SelectTerminalActivity_ViewBinding(SelectTerminalActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTerminalActivity_ViewBinding(final SelectTerminalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    // Kept only so unbind can remove this listener later; the other three stored views serve the
    // same purpose.
    view7f0a0357 = view;
    // The debouncing listener ignores repeated clicks until the main thread resets it, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so onClick must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.recycler_list_recentlyused = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'recycler_list_recentlyused'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    view7f0a0526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.select_wharf = Utils.findRequiredViewAsType(source, R.id.select_wharf, "field 'select_wharf'", EditText.class);
    target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clean_city, "field 'clean_city' and method 'onClick'");
    target.clean_city = Utils.castView(view, R.id.clean_city, "field 'clean_city'", RelativeLayout.class);
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list_recentlyused = Utils.findRequiredViewAsType(source, R.id.list_recentlyused, "field 'list_recentlyused'", LinearLayout.class);
    // select_back has a click handler but no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.select_back, "method 'onClick'");
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.recycler_list_recentlyused = null;
    target.select_city = null;
    target.select_wharf = null;
    target.select_nodate = null;
    target.clean_city = null;
    target.list_recentlyused = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a0526.setOnClickListener(null);
    view7f0a0526 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
    view7f0a0521.setOnClickListener(null);
    view7f0a0521 = null;
  }
}
