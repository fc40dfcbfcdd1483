/*
 * Binds a message list row holder's view fields to the views with matching ids inside the row, and
 * clears them again on unbind. The constructor looks up each view once in the given source view.
 * Each binding can be unbound only once.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class NewsMessageAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private NewsMessageAdapter.HolerView target;

  @UiThread
  public NewsMessageAdapter$HolerView_ViewBinding(NewsMessageAdapter.HolerView target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is missing from source, and the quoted text names the
    // field in that error. The AsType variants also check the view's class.
    target.newsmessage_list_ll = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_ll, "field 'newsmessage_list_ll'", LinearLayout.class);
    target.newsmessage_list_title = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_title, "field 'newsmessage_list_title'", TextView.class);
    // This field, like message_goto, is fetched as a plain View with no type check.
    target.newsmessage_list_red = Utils.findRequiredView(source, R.id.newsmessage_list_red, "field 'newsmessage_list_red'");
    target.newsmessage_list_content = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_content, "field 'newsmessage_list_content'", TextView.class);
    target.newsmessage_list_type = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_type, "field 'newsmessage_list_type'", TextView.class);
    target.message_goto = Utils.findRequiredView(source, R.id.message_goto, "field 'message_goto'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMessageAdapter.HolerView target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.newsmessage_list_ll = null;
    target.newsmessage_list_title = null;
    target.newsmessage_list_red = null;
    target.newsmessage_list_content = null;
    target.newsmessage_list_type = null;
    target.message_goto = null;
    target.delete = null;
  }
}
