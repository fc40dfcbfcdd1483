/*
 * Single-method callback reporting a selected position as an int.
 */
package com.bribevan.smartlogistics.consignor.ui.view;

public interface OnSelectedListener {
    void onSelected(int position);
}
