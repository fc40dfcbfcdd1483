/*
 * Withdrawal request assembled through setters for amount, bank card id and password. bankCardId
 * is a primitive long, so an unset id is 0 rather than null, unlike the Long in
 * WalletRechargeApplyAsk.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WithdrawalApplyAsk {
    private double amount;
    private long bankCardId;
    private String password;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankCardId(long bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "WithdrawalApplyAsk{" +
                "amount=" + amount +
                ", bankCardId=" + bankCardId +
                ", password='" + password + '\'' +
                '}';
    }
}
