/*
 * Repeats Android's TextWatcher method signatures for the before, during and after stages of a
 * text change.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import android.text.Editable;

public interface IEditTextWatcher {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
