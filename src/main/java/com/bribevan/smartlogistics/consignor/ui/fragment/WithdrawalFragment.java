/*
 * Shows the three amount strings exactly as given, with no formatting. Each of the two buttons
 * dismisses the dialog and then calls its listener. Neither listener is checked for null, so
 * callers have to pass both. onStart makes the window full width and pins it to the bottom before
 * super.onStart shows it.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribevan.smartlogistics.consignor.R;

/**
 * Bottom dialog confirming a withdrawal: the amount, what arrives and the fee. Both buttons dismiss
 * it and then call their listener.
 */
public class WithdrawalFragment extends DialogFragment {
    private String amount, arrival, charge;
    private View.OnClickListener cancel, confirm;

    /** For the framework's restore, as on a rotation: what the caller passed in is gone, so the dialog closes. */
    public WithdrawalFragment() {
    }

    public WithdrawalFragment(FragmentManager manager, Activity mActivity, String amount, String arrival, String charge,
                              View.OnClickListener cancel, View.OnClickListener confirm) {
        this.amount = amount;
        this.arrival = arrival;
        this.charge = charge;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        // A restored instance has no amounts or listeners. dismissAllowingStateLoss closes it
        // without the exception that a plain dismiss throws once the fragment manager has saved
        // its state.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_withdrawal, container, false);
        ((TextView) layout.findViewById(R.id.withdrawal_apply_amount)).setText(amount);
        ((TextView) layout.findViewById(R.id.withdrawal_arrival_amount)).setText(arrival);
        ((TextView) layout.findViewById(R.id.withdrawal_charge_amount)).setText(charge);
        layout.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The dismissal is requested first; then the cancel listener receives the tapped
                // view.
                dismiss();
                cancel.onClick(v);
            }
        });
        layout.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The same order applies here: dismiss first, then the confirm listener.
                dismiss();
                confirm.onClick(v);
            }
        });
        return layout;
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity together with full width makes the dialog sit along the bottom edge of
        // the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }
}
