/*
 * Request holding a new phone number, an ID card number and an account name, read through getters
 * and printed together by toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WalletAccountPaypwdMdyAsk {
    private String newPhoneNum;
    private String idCard;
    private String accountName;

    public String getNewPhoneNum() {
        return newPhoneNum;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAccountName() {
        return accountName;
    }

    @Override
    public String toString() {
        return "WalletAccountPaypwdMdyAsk{" +
                "newPhoneNum='" + newPhoneNum + '\'' +
                ", idCard='" + idCard + '\'' +
                ", accountName='" + accountName + '\'' +
                '}';
    }
}
