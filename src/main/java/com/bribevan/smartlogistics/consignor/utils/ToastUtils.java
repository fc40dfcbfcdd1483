/*
 * Shows short text toasts from a string, a string resource or a result bean; every public overload
 * ends in the private show, which drops empty messages and otherwise sets the gravity with zero
 * offsets and shows the toast. Overloads without a Context use the application context from
 * ZeusApplication.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ToastUtils {

    public static void showCenterAlertDef(String message) {
        showCenterAlertDef(message, Gravity.CENTER, false);
    }

    /** Shows the server's message of a result. */
    public static void showCenterAlertDef(BaseBean bean) {
        // bean must not be null; its message goes through the same empty check, so a result
        // without a message shows nothing.
        showCenterAlertDef(bean.getMessage());
    }

    public static void showCenterAlertDef(int resId) {
        showCenterAlertDef(ZeusApplication.getContext().getString(resId));
    }

    public static void showCenterAlertDef(Context context, String message) {
        show(context, message, Gravity.CENTER, false);
    }

    public static void showCenterAlertDef(String message, int gravity, boolean isLong) {
        show(ZeusApplication.getContext(), message, gravity, isLong);
    }

    public static void showAlert(Context context, String message) {
        show(context, message, Gravity.BOTTOM, false);
    }

    private static void show(Context context, String message, int gravity, boolean isLong) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // isLong picks LENGTH_LONG, otherwise LENGTH_SHORT.
        Toast toast = Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
