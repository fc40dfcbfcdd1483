/*
 * Request holding only an order id as a String; toString prints it in quotes.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class SecureOrderCancelAsk {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "SecureOrderCancelAsk{" +
                "id='" + id + '\'' +
                '}';
    }
}
