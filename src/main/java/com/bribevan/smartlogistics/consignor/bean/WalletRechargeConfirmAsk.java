/*
 * Confirmation request pairing a bill id with a captcha; both are read through getters and printed
 * in quotes by toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WalletRechargeConfirmAsk {
    private String billId;
    private String captcha;

    public String getBillId() {
        return billId;
    }

    public String getCaptcha() {
        return captcha;
    }

    @Override
    public String toString() {
        return "WalletRechargeConfirmAsk{" +
                "billId='" + billId + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
