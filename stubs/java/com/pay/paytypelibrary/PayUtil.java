// Stand-in for the Sand cashier (not served): no cashier is here, so nothing is paid and no result comes back; the app
// then learns the order's state from its server.
package com.pay.paytypelibrary;

import android.app.Activity;

public class PayUtil {
    public static void CashierPay(Activity activity, String payData) {
    }
}
