/*
 * Builds, top to bottom, a close item, a row of six boxed cells, a row with the set-password and
 * forgot-password items, and a three-column keypad. Key presses edit an internal digit buffer,
 * redraw the cells as dots and, when a press fills the buffer, notify the listener, which can then
 * read the digits through getStrPassword().
 */
package com.bribevan.smartlogistics.consignor.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit payment password entry with its own number pad. Once the sixth digit is in,
 * ISecurityPasswordView.inputFinish() is called; the close, "forgot" and "set" items call outfo(),
 * forgetPwd() and setPwd().
 */
public class SecurityPasswordView extends LinearLayout {

    private static final int LENGTH = 6;
    /**
     * Entered digits; it never grows past LENGTH and is shortened only by backspace presses.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mCells = new TextView[LENGTH];
    /**
     * Null until setOnFinishInput is called; clicks and completion go unreported while it is null.
     */
    private ISecurityPasswordView mListener;

    public SecurityPasswordView(Context context) {
        this(context, null);
    }

    public SecurityPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        text(row(), "×", 22, 0).setOnClickListener(v -> {
            if (mListener != null) mListener.outfo();
        });

        LinearLayout cells = row();
        cells.setPadding(dp(20), dp(10), dp(20), dp(10));
        for (int i = 0; i < LENGTH; i++) {
            // Weight 1 with zero width splits the row equally among the six cells.
            mCells[i] = text(cells, "", 20, 1);
            mCells[i].setHeight(dp(46));
            GradientDrawable box = new GradientDrawable();
            // The stroke width is 1 raw pixel, not dp.
            box.setStroke(1, Color.LTGRAY);
            mCells[i].setBackground(box);
        }

        LinearLayout links = row();
        text(links, "设置密码", 14, 1).setOnClickListener(v -> {
            if (mListener != null) mListener.setPwd();
        });
        text(links, "忘记密码？", 14, 1).setOnClickListener(v -> {
            if (mListener != null) mListener.forgetPwd();
        });

        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        addView(pad);
        // Twelve keys fill four rows of three; the empty string is an inert blank under 7, which
        // press ignores.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (String key : keys) {
            TextView k = new TextView(context);
            k.setText(key);
            k.setTextSize(22);
            k.setGravity(Gravity.CENTER);
            k.setHeight(dp(54));
            k.setOnClickListener(v -> press(key));
            // Column weight 1 with width 0 makes the three columns equally wide.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            pad.addView(k, lp);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return row;
    }

    private TextView text(LinearLayout parent, String text, int sp, float weight) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(Color.DKGRAY);
        t.setGravity(Gravity.CENTER);
        t.setPadding(dp(12), dp(12), dp(12), dp(12));
        // Weight 0 wraps the text; any other weight uses zero width so the row's space is shared
        // out by weight.
        parent.addView(t, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return t;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void press(String key) {
        boolean done = false;
        if ("⌫".equals(key)) {
            if (mPassword.length() > 0) mPassword.deleteCharAt(mPassword.length() - 1);
        } else if (!key.isEmpty() && mPassword.length() < LENGTH) {
            mPassword.append(key);
            // True only on the press that brings the length to exactly six; further digits are
            // ignored while full, so the listener is not called again.
            done = mPassword.length() == LENGTH;
        }
        // Cells are refreshed before the callback, so the sixth dot is already set when
        // inputFinish runs.
        for (int i = 0; i < LENGTH; i++) {
            mCells[i].setText(i < mPassword.length() ? "●" : "");
        }
        if (done && mListener != null) {
            mListener.inputFinish();
        }
    }

    public void setOnFinishInput(ISecurityPasswordView listener) {
        mListener = listener;
    }

    public String getStrPassword() {
        return mPassword.toString();
    }
}
