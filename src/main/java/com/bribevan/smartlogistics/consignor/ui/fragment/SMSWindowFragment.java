/*
 * Builds a bottom-anchored, full-width, non-cancelable SMS verification dialog that shows a type
 * label, a bank card number and a formatted phone number, and forwards the close, send-code and
 * confirm clicks to caller-supplied listeners. The caller reads the typed code through the public
 * login_edit_code field and decides when to close after confirm, because the confirm handler never
 * dismisses. A link for a changed reserved phone number opens a second prompt through the stored
 * FragmentManager.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

public class SMSWindowFragment extends DialogFragment {
    private Activity mActivity;//上下文
    private View.OnClickListener cancel;//点击事件
    private View.OnClickListener confirm;//点击事件
    private View.OnClickListener code;//点击事件
    private FragmentManager manager;
    private String bankCode;//银行卡号
    private String typeString;
    /**
     * Defaults to false so the bindNewPhone link is shown; only the second constructor can set it,
     * and true hides the link.
     */
    private boolean isHide = false;//是否隐藏
    private String phone;//手机号码
    public SMSWindowFragment (FragmentManager manager,Activity mActivity, String typeString, String bankCode, String phone,
                              View.OnClickListener cancel,View.OnClickListener code, View.OnClickListener confirm) {
        this.mActivity = mActivity;
        this.cancel = cancel;
        this.confirm = confirm;
        this.code = code;
        this.phone = phone;
        this.bankCode = bankCode;
        this.manager = manager;
        this.typeString = typeString;
    }
    public SMSWindowFragment (FragmentManager manager,Activity mActivity, String typeString, String bankCode, String phone,
                              View.OnClickListener cancel,View.OnClickListener code, View.OnClickListener confirm,boolean isHide) {
        this.mActivity = mActivity;
        this.cancel = cancel;
        this.confirm = confirm;
        this.code = code;
        this.phone = phone;
        this.bankCode = bankCode;
        this.manager = manager;
        this.typeString = typeString;
        this.isHide = isHide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }
    /**
     * Public so code holding this dialog can read the entered code and change the send button;
     * both stay null until onCreateView has run.
     */
    public EditText login_edit_code;
    public Button codeBtn;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_sms, container, false);
        ((TextView)layout.findViewById(R.id.desc_type)).setText(typeString);
        ((TextView)layout.findViewById(R.id.bankCode)).setText(bankCode);
        TextView textView = layout.findViewById(R.id.bankDesc);
        // The phone number is formatted by StringUtils.formatPhoneNumberByPass; this label is
        // replaced with the sent wording once the send-code button is used.
        textView.setText("接收短信的手机号"+ StringUtils.formatPhoneNumberByPass(phone));
        login_edit_code = layout.findViewById(R.id.login_edit_code);
        layout.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The null check comes before dismiss(), so without a cancel listener the close
                // button leaves the dialog open; with one, the dialog closes first and the
                // listener runs after.
                if (cancel == null)return;
                dismiss();
                cancel.onClick(v);
            }
        });
        codeBtn = layout.findViewById(R.id.login_code);
        codeBtn.setSelected(true);
        layout.findViewById(R.id.login_code).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (code == null)return;
                code.onClick(v);
                // The label switches to the sent wording only when a code listener exists, and
                // only after it has returned.
                textView.setText("短信验证码已发送至手机"+StringUtils.formatPhoneNumberByPass(phone));
            }
        });
        layout.findViewById(R.id.order_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Confirm does not dismiss, so the dialog stays open until the listener or other
                // caller code closes it.
                if (confirm == null)return;
                confirm.onClick(v);
            }
        });
        layout.findViewById(R.id.bindNewPhone).setVisibility(isHide?View.GONE:View.VISIBLE);
        layout.findViewById(R.id.bindNewPhone).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Shows a TipsFragment through the stored FragmentManager under the tag
                // TipsFragment; its first listener opens WalletActivity via AppUtils.jumpActivity
                // with true as the last argument, and its second listener is empty.
                new TipsFragment(mActivity, "预留手机号不一致", "如已修改该银行卡预留手机号，请删除该银行卡后重新绑定",
                        "重新绑定", "取消", new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                    }
                }, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                    }
                }).show(manager, "TipsFragment");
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
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);//点击dialog外部区域，不响应点击事件
        // windowParams is the same object as params, so this only adds BOTTOM gravity to the width
        // already set, and the second setAttributes applies both.
        WindowManager.LayoutParams windowParams = params;
        windowParams.gravity = Gravity.BOTTOM;/** dialog底部居中 */
        getDialog().getWindow().setAttributes(windowParams);
        super.onStart();
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
    }
}
