/*
 * Shows a full-width, non-cancelable dialog with fixed HTML-formatted guidance about funding the
 * wallet by bank transfer, which the user can close only with its confirm button. The caller
 * passes a click listener that runs after the dialog has been dismissed.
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
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

public class RemittanceTipsFragment extends DialogFragment {
    private Activity mActivity;//上下文
    private View.OnClickListener confirm;//回调接口
    public RemittanceTipsFragment (Activity mActivity,View.OnClickListener confirm) {
        this.mActivity = mActivity;
        this.confirm = confirm;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_remittance, container, false);
        TextView info =layout.findViewById(R.id.tips_content);
        // The text carries font color tags and br line breaks, so it goes through
        // AppUtils.setTextWithHtml rather than plain setText; both numbered points live in this
        // one string, separated by a blank line.
        String str = "1、汇入金支持大额支付，用户需使用<font color='#1471E9'>本人同名银行卡</font>向账户网银转账充值至用户钱包，<br><br>2、受中国人民银行大额支付系统运行时间限制，请使用汇入金的用户在<font color='#FF0000'>工作日 9:00 ~ 17:00 </font>期间转账；其他时段请用户选择微信支付、支付宝、快捷支付等方式充值或支付；";
        AppUtils.setTextWithHtml(info,str);
        layout.findViewById(R.id.tips_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // dismiss() runs before the null check, so the confirm button closes the dialog
                // even when no listener was given; a listener, if present, then receives the
                // clicked button view.
                dismiss();
                if (confirm == null)return;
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
        // Back presses and outside touches are both ignored, so the user's only way out is the
        // confirm button.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);//点击dialog外部区域，不响应点击事件
        super.onStart();
    }
}
