/*
 * Callback for a date dialog: confirm with the chosen date, or cancel.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import android.widget.DatePicker;

public interface IDatePickerDialog {
    void confirm(DatePicker view, int year, int month, int dayOfMonth);

    void cancel();
}
