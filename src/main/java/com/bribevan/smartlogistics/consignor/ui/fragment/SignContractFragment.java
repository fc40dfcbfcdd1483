/*
 * Shows a full-width, non-cancelable contract-signing prompt whose image and text switch on the
 * oldUser flag, and routes its close and sign buttons to caller-supplied listeners. Each button
 * closes the dialog before calling its listener, but only when that listener is non-null.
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

public class SignContractFragment extends DialogFragment {

    private Activity mActivity;//上下文
    private View.OnClickListener cancel,confirm;//点击事件
    /**
     * Chooses which image and text pair is shown: true shows iv_top and tv_info, false shows
     * iv_top2 and tv_info2.
     */
    private boolean oldUser;

    public SignContractFragment(Activity mActivity,boolean oldUser, View.OnClickListener cancel,
                                View.OnClickListener confirm) {
        this.mActivity = mActivity;
        this.cancel = cancel;
        this.confirm = confirm;
        this.oldUser = oldUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_sign_contract, container, false);

        // Each pair is set with opposite conditions, so exactly one view of each pair is visible
        // for either value of oldUser.
        layout.findViewById(R.id.iv_top).setVisibility(oldUser ?View.VISIBLE:View.GONE);
        layout.findViewById(R.id.iv_top2).setVisibility(oldUser ?View.GONE:View.VISIBLE);

        layout.findViewById(R.id.tv_info).setVisibility(oldUser ?View.VISIBLE:View.GONE);
        layout.findViewById(R.id.tv_info2).setVisibility(oldUser ?View.GONE:View.VISIBLE);

        layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With a null cancel listener the close button does nothing, and back press cannot
                // close the dialog either.
                if (cancel == null)return;
                dismiss();
                cancel.onClick(v);
            }
        });
        layout.findViewById(R.id.btn_sign).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Same order as the close button: a null confirm leaves the dialog open, otherwise
                // it is dismissed before the listener runs.
                if (confirm == null)return;
                dismiss();
                confirm.onClick(v);
            }
        });
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Back press and outside touches are both ignored, leaving the two buttons as the user's
        // way to close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);//点击dialog外部区域，不响应点击事件
        super.onStart();
    }
}
