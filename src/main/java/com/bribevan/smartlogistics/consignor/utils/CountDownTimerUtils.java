/*
 * Runs a verification-code button through a countdown on Android's CountDownTimer. Each tick
 * disables the button and shows the whole seconds left, and the finish restores the resend text
 * and re-enables the button. The public millisUntilFinished field starts at the full duration and
 * follows every tick, so callers can read the remaining time. An optional phone field decides
 * whether the button ends enabled, and an optional IOnFinish listener runs before the view is
 * reset.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Describe: 获取验证码的后倒计时
 */

public class CountDownTimerUtils extends CountDownTimer {

    /**
     * 倒计时剩余的时间
     */
    public long millisUntilFinished;

    /**
     * Only the five-argument constructor sets the listener, and when it is set, onFinish also sets
     * millisUntilFinished to 0.
     */
    private IOnFinish iOnFinish;

    public interface IOnFinish {
        void onFinish();
    }

    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.millisUntilFinished = millisInFuture;
    }

    public CountDownTimerUtils(EditText mPhone, TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.mPhone = mPhone;
        this.millisUntilFinished = millisInFuture;
    }

    public CountDownTimerUtils(EditText mPhone, TextView mTextView, long millisInFuture, long countDownInterval, IOnFinish iOnFinish) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.mPhone = mPhone;
        this.iOnFinish = iOnFinish;
        this.millisUntilFinished = millisInFuture;
    }

    private TextView mTextView;
    private EditText mPhone;

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        if (this.mTextView == null) {
            return;
        } else {
            this.mTextView.setClickable(false);//设置不可点击
            // Integer division truncates, so a tick at 59990 ms shows 59.
            this.mTextView.setText(millisUntilFinished / 1000 + "秒后重试");//设置倒计时时间
            this.mTextView.setSelected(false);//设置按钮为灰色，这时是不能点击的
            this.mTextView.setEnabled(false);
            SpannableString spannableString = new SpannableString(this.mTextView.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        }
    }

    @Override
    public void onFinish() {
        // millisUntilFinished is reset to 0 only in this branch, so without a listener it keeps
        // the last tick's value after the timer finishes.
        if (this.iOnFinish != null) {
            this.iOnFinish.onFinish();
            this.millisUntilFinished = 0L;
        }

        if (this.mTextView == null) {
            GXLogUtils.getInstance().d("null == mTextView");
            return;
        }
        this.mTextView.setSelected(true);
        this.mTextView.setText("重发验证码");
        this.mTextView.setClickable(true);//重新获得点击
        this.mTextView.setEnabled(true);
        if (this.mPhone == null) {
            this.mTextView.setSelected(true);
            this.mTextView.setEnabled(true);
        } else {
            // The button ends selected and enabled only when the trimmed phone text is exactly 11
            // characters; a 10-character entry leaves it disabled. trim removes only outer spaces,
            // so inner spaces still count toward the length.
            this.mTextView.setSelected(this.mPhone.getText().toString().trim().length() == 11);
            this.mTextView.setEnabled(!(this.mPhone.getText().toString().trim().length() != 11));
        }

    }
}
