/*
 * Assigns the eleven widget fields of a MyPalletAdapter.HolerView from a row view, matching each
 * by id and checking its widget type, and sets them back to null on unbind. Construction fails if
 * the row layout lacks any of these ids, and unbind throws when called a second time on the same
 * instance.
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

public class MyPalletAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as cleared.
   */
  private MyPalletAdapter.HolerView target;

  @UiThread
  public MyPalletAdapter$HolerView_ViewBinding(MyPalletAdapter.HolerView target, View source) {
    this.target = target;

    // pallet_list_ll is the row container that the adapter uses as the tap target for the whole
    // row.
    target.pallet_list_ll = Utils.findRequiredViewAsType(source, R.id.pallet_list_ll, "field 'pallet_list_ll'", LinearLayout.class);
    target.commentpallet_start = Utils.findRequiredViewAsType(source, R.id.commentpallet_start, "field 'commentpallet_start'", TextView.class);
    target.commentpallet_end = Utils.findRequiredViewAsType(source, R.id.commentpallet_end, "field 'commentpallet_end'", TextView.class);
    target.commentpallet_type = Utils.findRequiredViewAsType(source, R.id.commentpallet_type, "field 'commentpallet_type'", TextView.class);
    target.commentpallet_flag = Utils.findRequiredViewAsType(source, R.id.commentpallet_flag, "field 'commentpallet_flag'", TextView.class);
    target.commentpallet_date = Utils.findRequiredViewAsType(source, R.id.commentpallet_date, "field 'commentpallet_date'", TextView.class);
    target.commentpallet_day = Utils.findRequiredViewAsType(source, R.id.commentpallet_day, "field 'commentpallet_day'", TextView.class);
    target.commentpallet_type_statu = Utils.findRequiredViewAsType(source, R.id.commentpallet_type_statu, "field 'commentpallet_type_statu'", TextView.class);
    target.commentpallet_money = Utils.findRequiredViewAsType(source, R.id.commentpallet_money, "field 'commentpallet_money'", TextView.class);
    target.commentpallet_money_statu = Utils.findRequiredViewAsType(source, R.id.commentpallet_money_statu, "field 'commentpallet_money_statu'", TextView.class);
    // del_pallet is looked up as a Button, so a different widget type under that id fails here.
    target.del_pallet = Utils.findRequiredViewAsType(source, R.id.del_pallet, "field 'del_pallet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPalletAdapter.HolerView target = this.target;
    // A second unbind fails here instead of repeating the resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder without widget references; binding a row to it
    // afterwards would fail on the first field access.
    target.pallet_list_ll = null;
    target.commentpallet_start = null;
    target.commentpallet_end = null;
    target.commentpallet_type = null;
    target.commentpallet_flag = null;
    target.commentpallet_date = null;
    target.commentpallet_day = null;
    target.commentpallet_type_statu = null;
    target.commentpallet_money = null;
    target.commentpallet_money_statu = null;
    target.del_pallet = null;
  }
}
