/*
 * Consent dialog whose three buttons get the caller's listeners directly, not wrapped. The dialog
 * never dismisses itself on a tap, so each listener has to close it when needed. onCreate sets the
 * title-less style, onCreateView wires the buttons, and onStart widens the window and turns off
 * cancelling.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.consignor.R;

/**
 * First-launch privacy consent: view the policy, refuse or agree. Back and outside taps do not close it.
 */
public class DialogPrivacyFragment extends DialogFragment {
    private View.OnClickListener look, refuse, agree;

    /** For the framework's restore, as on a rotation: what the caller passed in is gone, so the dialog closes. */
    public DialogPrivacyFragment() {
    }

    public DialogPrivacyFragment(Activity activity, View.OnClickListener look, View.OnClickListener refuse, View.OnClickListener agree) {
        this.look = look;
        this.refuse = refuse;
        this.agree = agree;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        // dismissAllowingStateLoss is used because it does not throw when the fragment manager has
        // already saved its state, where a plain dismiss would.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_privacy, container, false);
        layout.findViewById(R.id.privacy_look).setOnClickListener(look);
        layout.findViewById(R.id.privacy_refuse).setOnClickListener(refuse);
        layout.findViewById(R.id.privacy_agree).setOnClickListener(agree);
        return layout;
    }

    @Override
    public void onStart() {
        // This runs before super.onStart, which shows the dialog, so the window is already full
        // width when it appears.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // The flags are set on the Dialog itself; the DialogFragment's own cancelable setting is
        // not touched.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        super.onStart();
    }
}
