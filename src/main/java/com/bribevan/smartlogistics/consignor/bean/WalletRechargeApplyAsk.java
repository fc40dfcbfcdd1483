/*
 * Recharge request carrying an amount, a payment mode, the client OS and a bank card id.
 * bankCardId is a boxed Long, so it can be null, and toString then prints bankCardId=null; amount
 * is a primitive double and reads 0.0 when unset.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WalletRechargeApplyAsk {
    private double amount;
    private String payMode;
    private String clientOs;
    private Long bankCardId;

    public double getAmount() {
        return amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getClientOs() {
        return clientOs;
    }

    public Long getBankCardId() {
        return bankCardId;
    }

    @Override
    public String toString() {
        return "WalletRechargeApplyAsk{" +
                "amount=" + amount +
                ", payMode='" + payMode + '\'' +
                ", clientOs='" + clientOs + '\'' +
                ", bankCardId=" + bankCardId +
                '}';
    }
}
