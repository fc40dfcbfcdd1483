/*
 * Connects SelectIntermediaryActivity to its inflated layout. The constructor looks up each bound
 * view under the given root and stores it in the matching activity field. For four views it also
 * attaches a debouncing listener that forwards clicks to onClick. unbind clears every field set
 * here and detaches those listeners through the view references this class keeps, and it may run
 * only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectIntermediaryActivity_ViewBinding implements Unbinder {
  private SelectIntermediaryActivity target;

  private View navigationBarUILeftView;
  private View enterpriseView;
  private View personalView;
  private View selectBackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public SelectIntermediaryActivity_ViewBinding(SelectIntermediaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIntermediaryActivity_ViewBinding(final SelectIntermediaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is missing from the
    // layout, so every bound id must exist there.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one. onClick adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", EditText.class);
    target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
    target.mRegularCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'mRegularCityList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'onClick'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", Button.class);
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = Utils.castView(view, R.id.personal, "field 'personal'", Button.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_back is bound only for clicks, so it has no activity field and only this listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.select_back, "method 'onClick'");
    selectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIntermediaryActivity target = this.target;
    // A second call throws here instead of failing later on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.select_city = null;
    target.select_nodate = null;
    target.mRegularCityList = null;
    target.enterprise = null;
    target.personal = null;

    // The kept view references let the listeners be removed even though the activity's own fields
    // are now null.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    selectBackView.setOnClickListener(null);
    selectBackView = null;
  }
}
