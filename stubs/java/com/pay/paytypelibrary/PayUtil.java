// Stand-in for the Sand cashier (not served): no cashier screen is here. It hands the bill on to UnionPay, answering
// the calling activity with the trade number (request 100) as the cashier does; nothing is paid unless a test has
// set paid, and then the cashier tells the merchant's server (the bill's notify_url) that the bill is paid.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PayUtil {
    /** Tests only: the cashier takes the money. */
    public static boolean paid;

    public static void CashierPay(Activity activity, String payData) {
        try {
            JSONObject order = new JSONObject(payData);
            if (paid) {
                HttpURLConnection c = (HttpURLConnection) new URL(order.getString("notify_url")).openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new JSONObject().put("mer_order_no", order.getString("mer_order_no"))
                            .put("order_amt", order.getString("order_amt")).toString().getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
            }
            OrderInfo info = new OrderInfo();
            info.tradeNo = order.getString("mer_order_no");
            answer(activity, 100, new Intent().putExtra("orderInfo", info));
        } catch (Exception e) {
            throw new IllegalStateException("cashier: " + e, e);
        }
    }

    /** The result a launched payment screen gives back, delivered to the caller once it is in front again. */
    private static void answer(Activity activity, int requestCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
