// Stand-in for Android-PickerView (not served): configures an OptionsPickerView. Colours, sizes, labels and wheel looks
// are left to the dialog's theme.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final OptionsPickerView<?> view;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        view = new OptionsPickerView<>(context, listener);
    }

    public OptionsPickerBuilder setCancelText(String text) {
        view.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        view.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        view.title = text;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        view.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder setTitleSize(int size) { return this; }
    public OptionsPickerBuilder setTitleColor(int color) { return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { return this; }
    public OptionsPickerBuilder setCancelColor(int color) { return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }
    public OptionsPickerBuilder setBgColor(int color) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { return this; }
    /**
     * This is ignored: the stub always shows an AlertDialog, while Android-PickerView uses a
     * dialog only when this is true.
     */
    public OptionsPickerBuilder isDialog(boolean dialog) { return this; }

    /**
     * Each call returns the one view made in the constructor, unlike Android-PickerView, which
     * builds a new view on each call.
     */
    @SuppressWarnings("unchecked")
    public <T> OptionsPickerView<T> build() {
        return (OptionsPickerView<T>) view;
    }
}
