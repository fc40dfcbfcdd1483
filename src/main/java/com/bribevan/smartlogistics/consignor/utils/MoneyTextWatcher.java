/*
 * Keeps an EditText in money format while the user types. It cuts decimals beyond a set count,
 * turns a lone "." into "0.", and drops a leading zero that is not followed by a point. Each
 * correction rewrites the field and moves the cursor to the end.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * Defaults to 2 decimal places; setDigits returns this so it can be chained onto the
     * constructor.
     */
    private int digits=2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits){
        this.digits = digits;
        return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过digits位后面的数字
        if (s.toString().contains(".")) {
            // Counts the characters after the point. With digits 2, "12.345" has the point at 2
            // and 6-1-2=3 characters after it, so it is cut to subSequence(0, 5), which is
            // "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                // setText fires this watcher again from inside the call, and that nested call sees
                // the already-trimmed text.
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //如果只输入了“.”，前面补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            // Position 2 places the cursor right after "0.".
            editText.setSelection(2);
        }

        //如果第一个数字为0，第二个不为点，就去掉开头的0
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" becomes "5" while "0.5" is kept; the return skips any later checks for this
            // pass.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(1, s.length()));
                editText.setSelection(editText.getText().length());
                return;
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
