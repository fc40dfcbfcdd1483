/*
 * Callback receiving three option indices and the source view when a selection is made.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import android.view.View;

public interface IOptionsPickerView {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
