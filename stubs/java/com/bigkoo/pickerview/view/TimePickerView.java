// Stand-in for Android-PickerView (not served): a dialog with a DatePicker, plus a TimePicker when hours or minutes are
// on, that hands the chosen time (kept inside the range) to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Calendar initial = date != null ? date : Calendar.getInstance();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        if (startDate != null) datePicker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) datePicker.setMaxDate(endDate.getTimeInMillis());
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        // Only type[3] and type[4] are read here. The date picker always shows and seconds are
        // never picked, where Android-PickerView shows one wheel for each true entry.
        if (type[3] || type[4]) root.addView(timePicker);
        show(root, (dialog, which) -> {
            Calendar chosen = (Calendar) initial.clone();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
            if (type[3] || type[4]) chosen.set(Calendar.SECOND, 0);
            if (startDate != null && chosen.before(startDate)) chosen = startDate;
            if (endDate != null && chosen.after(endDate)) chosen = endDate;
            listener.onTimeSelect(chosen.getTime(), ((AlertDialog) dialog).getButton(which));
        });
    }
}
