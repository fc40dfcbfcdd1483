/*
 * LiveData observer that routes each result by its code: 200000 goes to success, 421300 and 421301
 * open LoginActivity, and every other code goes to fail.
 */
package com.bribevan.smartlogistics.consignor.base;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

public class ObserverResponseBase<T extends BaseBean> implements Observer<T> {

    public interface OnChangedListener<T> {
        /**
         * 成功的回调
         *
         * @param t T
         */
        void success(T t);

        void fail(T t);
    }

    private OnChangedListener<T> onChangedListener;

    private Activity mActivity;

    public ObserverResponseBase(Activity activity,OnChangedListener<T> onChangedListener) {
        mActivity = activity;
        this.onChangedListener = onChangedListener;
    }


    @Override
    public void onChanged(T t) {
        switch (t.getCode()) {
            case 200000:
                onChangedListener.success(t);
                break;
            case 421300:
            case 421301:
                // For these two codes neither listener callback runs; the only effect is the jump
                // to the login screen.
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            default:
                onChangedListener.fail(t);
                break;
        }
    }


}
