// Stand-in for Android-PickerView (not served): a dialog with one wheel of options that hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        String[] names = new String[items.size()];
        // String.valueOf gives the text for every item, while Android-PickerView shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        NumberPicker picker = new NumberPicker(context);
        picker.setDisplayedValues(names);
        picker.setMaxValue(names.length - 1);
        picker.setWrapSelectorWheel(false);
        show(picker, (dialog, which) -> listener.onOptionsSelect(picker.getValue(), 0, 0, ((AlertDialog) dialog).getButton(which)));
    }
}
