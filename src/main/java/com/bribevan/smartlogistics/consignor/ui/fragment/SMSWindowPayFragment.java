/*
 * Builds a bottom-anchored, full-width, non-cancelable SMS payment dialog that shows an amount and
 * a formatted phone number and forwards the close, send-code and confirm clicks to caller-supplied
 * listeners. typeString selects the variant: "allin_quickpay" changes the title and shows a link
 * for a changed reserved phone number, "wallet" shows a link to pay by password, and any other
 * value, null included, shows neither. Both links open a TipsFragment through the stored
 * FragmentManager whose confirm action starts WalletActivity or WebActivity and then closes this
 * dialog. The host reads the typed code through the public login_edit_code field.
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
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WebActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

public class SMSWindowPayFragment extends DialogFragment {
    private Activity mActivity;//上下文
    private View.OnClickListener cancel;//点击事件
    private View.OnClickListener confirm;//点击事件
    private View.OnClickListener code;//点击事件
    private FragmentManager manager;
    private String moneyString;
    private String typeString;
    private String phone;//手机号码
    /**
     * Address handed to WebActivity when the set-password prompt is confirmed; whether it is empty
     * also decides what the usePwdPay link does.
     */
    private String payPwdH5;
    private View.OnClickListener h5PwdPay;//点击事件
    public SMSWindowPayFragment(FragmentManager manager, Activity mActivity, String typeString, String moneyString, String phone, String payPwdH5,
                                View.OnClickListener cancel, View.OnClickListener code, View.OnClickListener confirm, View.OnClickListener h5PwdPay) {
        this.mActivity = mActivity;
        this.cancel = cancel;
        this.confirm = confirm;
        this.code = code;
        this.phone = phone;
        this.moneyString = moneyString;
        this.manager = manager;
        this.typeString = typeString;
        this.payPwdH5 = payPwdH5;
        this.h5PwdPay = h5PwdPay;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    /**
     * Public so code holding this dialog can read the entered code and update the send button;
     * both are null until onCreateView runs.
     */
    public EditText login_edit_code;
    public Button codeBtn;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.popwindow_dialog_sms_pay, container, false);
        // The constant sits on the left of equals, so a null typeString yields the plain SMS title
        // instead of an exception.
        String titleDesc = "allin_quickpay".equals(typeString)? "银行卡预留手机号":"短信验证";
        ((TextView)layout.findViewById(R.id.desc_type)).setText(titleDesc);
        ((TextView)layout.findViewById(R.id.bankCode)).setText(moneyString);
        TextView bankDesc = layout.findViewById(R.id.bankDesc);
        bankDesc.setText("接收短信的手机号"+StringUtils.formatPhoneNumberByPass(phone));
        TextView usePwdPay = layout.findViewById(R.id.usePwdPay);
        usePwdPay.setVisibility("wallet".equals(typeString)? View.VISIBLE:View.GONE);
        usePwdPay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // An empty payPwdH5 hands the click to h5PwdPay, and nothing happens if that
                // listener is null; a non-empty payPwdH5 opens the set-password prompt instead.
                if (StringUtils.isEmpty(payPwdH5)){
                    if (h5PwdPay == null)return;
                    h5PwdPay.onClick(v);
                }else {
                    showSetPwdDialogTips();
                }
            }
        });
        TextView bindNewPhone = layout.findViewById(R.id.bindNewPhone);
        // Visible only for allin_quickpay; as with the title, a null or any other typeString hides
        // it.
        bindNewPhone.setVisibility(!"allin_quickpay".equals(typeString)? View.GONE:View.VISIBLE);
        bindNewPhone.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {showBindPhoneDialogTips();}
        });
        login_edit_code = layout.findViewById(R.id.login_edit_code);
        layout.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Without a cancel listener the close button does nothing, because the return
                // comes before dismiss().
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
                // The label changes to the sent wording only after a non-null code listener has
                // run.
                bankDesc.setText("短信验证码已发送至手机"+StringUtils.formatPhoneNumberByPass(phone));
            }
        });
        layout.findViewById(R.id.order_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Confirm leaves the dialog open; closing it is up to the listener or the host.
                if (confirm == null)return;
                confirm.onClick(v);
            }
        });
        return layout;
    }

    /**
     * The prompt's confirm opens WalletActivity and then dismisses this payment dialog; its second
     * listener is empty, so choosing it leaves this dialog as it was.
     */
    private void showBindPhoneDialogTips() {
        new TipsFragment(mActivity,"预留手机号不一致","如已修改该银行卡预留手机号，请删除该银行卡后重新绑定", "重新绑定", "取消",
                new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        AppUtils.jumpActivity(mActivity, WalletActivity.class);//钱包
                        dismiss();
                    }
                }, new View.OnClickListener() {
            @Override public void onClick(View v) {}
        }).show(manager, "TipsFragment");
    }
    /**
     * Passes null as the first TipsFragment argument where showBindPhoneDialogTips passes a title.
     * On confirm it wraps payPwdH5 and the page title in an AppObj, starts WebActivity with it,
     * then dismisses this dialog.
     */
    private void showSetPwdDialogTips() {
        new TipsFragment(mActivity,null,"您尚未设置支付密码，是否前往设置？",
                "设置支付密码", "取消",new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppObj appObj = new AppObj();
                appObj.object = payPwdH5;
                appObj.str = "设置支付密码";
                AppUtils.jumpActivity(mActivity, WebActivity.class,appObj);
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override public void onClick(View v) {}
        }).show(manager,"TipsFragment");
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
        // windowParams aliases params, so BOTTOM gravity joins the MATCH_PARENT width and the
        // second setAttributes applies both.
        WindowManager.LayoutParams windowParams = params;
        windowParams.gravity = Gravity.BOTTOM;/** dialog底部居中 */
        getDialog().getWindow().setAttributes(windowParams);
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
    }
}
