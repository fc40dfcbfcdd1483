/*
 * Request body carrying one password, set through its only setter and never read back here.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class DelBankCardAsk {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
