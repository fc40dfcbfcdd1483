/*
 * Builds its view from the constructor fields. Each button gets its text and a wrapper that
 * dismisses the dialog first and calls the listener only if one was given. onStart widens the
 * window to full width and turns off closing by an outside touch. Back can still cancel it, and
 * then neither listener is called. An instance made with the no-argument constructor has every
 * field null, so it shows an untitled, empty dialog whose buttons only close it.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.consignor.R;

/**
 * Full-width dialog with a title (hidden when null), a message and two buttons; either button
 * dismisses it before calling its listener.
 */
public class TipsFragment extends DialogFragment {
    private String title, content, confirmText, cancelText;
    private View.OnClickListener confirm, cancel;//回调接口

    public TipsFragment() {
    }

    public TipsFragment(Activity mActivity, String title, String content, String confirmText, String cancelText,
                        View.OnClickListener confirm, View.OnClickListener cancel) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_tips, container, false);
        TextView titleView = layout.findViewById(R.id.tv_pop_tittle);
        titleView.setText(title);
        // Only null hides the title; an empty string keeps the view visible with no text.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) layout.findViewById(R.id.tv_pop_content)).setText(content);
        bind(layout.findViewById(R.id.btn_pop_ok), confirmText, confirm);
        bind(layout.findViewById(R.id.btn_pop_cancel), cancelText, cancel);
        return layout;
    }

    /**
     * The button text and the listener come from the fields; the listener may be null.
     */
    private void bind(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Dismiss is requested before the listener runs, so the dialog closes even when no
                // listener was given.
                dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        // Set before super.onStart, which shows the dialog, so the width applies from the start.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
        super.onStart();
    }
}
