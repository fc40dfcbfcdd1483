/*
 * Finds the single text view of a SelectTerminalRecentlyUsedAdapter holder by id and stores it in
 * the holder's text field. unbind clears that field once and fails if it is called again.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SelectTerminalRecentlyUsedAdapter$HolerView_ViewBinding implements Unbinder {
  private SelectTerminalRecentlyUsedAdapter.HolerView target;

  @UiThread
  public SelectTerminalRecentlyUsedAdapter$HolerView_ViewBinding(SelectTerminalRecentlyUsedAdapter.HolerView target,
      View source) {
    this.target = target;

    // The lookup throws if recentlyused_txt is missing or is not a TextView. The quoted name
    // appears in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.recentlyused_txt, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTerminalRecentlyUsedAdapter.HolerView target = this.target;
    // target is already null after the first unbind, so a repeated call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
