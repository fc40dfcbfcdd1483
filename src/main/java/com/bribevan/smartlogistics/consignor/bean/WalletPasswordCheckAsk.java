/*
 * Request body holding one password, set through its only setter.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WalletPasswordCheckAsk {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
