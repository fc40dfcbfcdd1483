/*
 * Callback for a time dialog: confirm with hour and minute, or cancel.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import android.widget.TimePicker;

public interface ITimePickerDialog {
    void confirm(TimePicker view, int hourOfDay, int minute);

    void cancel();
}
