// Stand-in for the wzh calendar module (not served): a row of the seven days of the week (Sunday first) that holds the
// given date; tapping a day selects it and reports it.
package com.wzh.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wzh.calendar.bean.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DataView extends LinearLayout {
    private static final String WEEK_NAMES = "日一二三四五六";
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnSelectListener listener;

    public DataView(Context context) {
        this(context, null);
    }

    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    // date starts with yyyy-MM-dd; an unreadable date shows the current week.
    public void getData(String date) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(format.parse(date));
        } catch (ParseException | NullPointerException ignored) {
        }
        String selected = format.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        removeAllViews();
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            DateEntity entity = new DateEntity();
            entity.date = format.format(day.getTime());
            entity.weekName = "周" + WEEK_NAMES.charAt(i);
            entity.million = day.getTimeInMillis();
            entity.isToday = DateUtils.isToday(entity.million);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(entity.weekName + "\n" + day.get(Calendar.DAY_OF_MONTH));
            cell.setOnClickListener(v -> {
                select(v);
                if (listener != null) listener.onSelected(entity);
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (entity.date.equals(selected)) select(cell);
        }
    }

    private void select(android.view.View cell) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundColor(getChildAt(i) == cell ? Color.LTGRAY : Color.TRANSPARENT);
    }

    public interface OnSelectListener {
        void onSelected(DateEntity entity);
    }
}
