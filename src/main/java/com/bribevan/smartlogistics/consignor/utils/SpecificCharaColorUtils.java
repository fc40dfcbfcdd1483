/*
 * Looks up a string resource and colors its first occurrence in a given text, then sets the result
 * on a TextView.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文字中指定部分变色
 */
public class SpecificCharaColorUtils {

    /**
     * 把text中第一处specificStrId对应的文字设为colorId的颜色
     */
    public static void setSpecificCharaColor(Context context, String text, int colorId, int specificStrId, TextView textView) {
        String specific = context.getString(specificStrId);
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(specific);
        // When the resource text doesn't occur, the text is still set, just without color.
        if (start >= 0) {
            // colorId is a color resource resolved through ContextCompat, not a color value.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, start + specific.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }
}
