// Stand-in for the UnionPay control (not served; the real one needs native code): no payment plugin is here, so
// nothing is paid and -1 (plugin not found) comes back.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return -1;
    }
}
