/*
 * Callback receiving the chosen Date and the view it came from.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import android.view.View;

import java.util.Date;

public interface ITimePickerView {
    void onTimeSelect(Date date, View v);
}
