// Stand-in for TextBannerView (not served): a one-line TextView that shows the items in turn, every 3 s while more
// than one is set; a tap reports the shown item.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {
    private final TextView text;
    private final Runnable flip = this::flip;
    private List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;
    private int position;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes in attrs are never read here, so the library's attributes, such as the
     * interval, have no effect.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setOnClickListener(v -> {
            if (listener != null && position < datas.size()) listener.onItemClick(datas.get(position), position);
        });
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(text, params);
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        position = 0;
        text.setText(datas.isEmpty() ? "" : datas.get(0));
        startViewAnimator();
    }

    // direction is a Gravity side (LEFT, TOP, RIGHT or BOTTOM); size is in dp.
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int size, int direction) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, px, px);
        text.setCompoundDrawablePadding(px / 2);
        text.setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
        setDatas(datas);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        removeCallbacks(flip);
        if (datas.size() > 1) postDelayed(flip, 3000);
    }

    public void stopViewAnimator() {
        removeCallbacks(flip);
    }

    /**
     * Items change with no slide animation, unlike the library, which flips each item in and out.
     */
    private void flip() {
        position = (position + 1) % datas.size();
        text.setText(datas.get(position));
        postDelayed(flip, 3000);
    }
}
