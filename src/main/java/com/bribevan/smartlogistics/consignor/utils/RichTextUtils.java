/*
 * Turns a string into a SpannableString with one click-and-color span per listed fragment, and
 * sets it on a TextView. Link handling is then enabled so the spans receive taps.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 富文本：文字中的若干片段可点击并着色
 */
public class RichTextUtils {

    /**
     * texts中每段文字在text中第一次出现的位置按colorMap着色，点击时调用classMap中对应的监听
     */
    public static void getColorString(String text, List<String> texts, Map<String, Integer> colorMap,
                                      Map<String, View.OnClickListener> classMap, Activity activity, TextView textView) {
        SpannableString span = new SpannableString(text);
        for (String part : texts) {
            int start = text.indexOf(part);
            // A fragment that never occurs is skipped, and a repeated one is marked only once; for
            // example, "Terms" in "Read the Terms" spans 9 to 14.
            if (start < 0) {
                continue;
            }
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener and color are looked up at tap and draw time, so the maps are
                    // read then, not copied here.
                    View.OnClickListener listener = classMap.get(part);
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Integer color = colorMap.get(part);
                    if (color != null) {
                        ds.setColor(color);
                    }
                    // Without a call to super, an unmapped fragment keeps the view's text color,
                    // and the default link underline is dropped.
                    ds.setUnderlineText(false);
                }
            }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        // Without LinkMovementMethod the ClickableSpans get no touch events; the transparent
        // highlight hides the tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
