/*
 * Request body for a recharge: the client OS, the amount and the payment gateway mode, plus a
 * toString for logging.
 */
package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 发起充值请求
 */
public class AccountRechargeAsk {
    private String clientOs;//  String  例如 Android

    /**
     * A primitive double, so an amount that is never set stays 0.0 rather than null.
     */
    private double amount;//    double  充值金额

    private String payMode;//   String  地上网关： 例： ZS.LIVE_MERCHANT

    public String getClientOs() {
        return clientOs;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public String toString() {
        return "AccountRechargeAsk{" +
                ", clientOs=" + clientOs +
                ", amount=" + amount +
                ", payMode='" + payMode + '\'' +
                '}';
    }
}
