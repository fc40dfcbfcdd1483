/*
 * Request body with one write-only password field; it has no getter.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class SetProfilePasswordAsk {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
