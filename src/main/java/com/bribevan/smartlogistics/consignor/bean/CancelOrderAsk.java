/*
 * Request body for cancelling an order that holds only the reason text; the text can be set and
 * read back only through toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class CancelOrderAsk {
    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "CancelOrderAsk{" +
                "reason='" + reason + '\'' +
                '}';
    }
}
