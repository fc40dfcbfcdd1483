/*
 * Request body holding a single password, set through its only setter.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class SetAccountPasswordAsk {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
