/*
 * Response to the balance query. Code and message come from BaseBean, and the data object holds
 * seven balance figures. toString prints code, message and the nested DataBean, so one log line
 * shows the whole response.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 账户余额返回
 */
public class AccountUserResult extends BaseBean {

    /**
     * Stays null until it is set, so callers must check it before reading any balance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccountUserResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Its field names match the keys listed in the comment below. All seven are primitive doubles,
     * so a balance the response leaves out reads as 0.0 and cannot be told apart from a real zero.
     */
    public static class DataBean {
        /**
         * totalBalance : 0.0
         * availBalance : 0.0
         * withdrawalBalance : 0.0
         * subsidyBalance : 0.0
         * realBalance : 0.0
         * giftBalance : 0.0
         * frozenBalance : 0.0
         */

        private double totalBalance;//总余额
        private double availBalance;//可用余额
        private double withdrawalBalance;//可提现余额
        /**
         * This field and the three below it carry no comment here; they are only stored and read
         * through their getter and setter.
         */
        private double subsidyBalance;
        private double realBalance;
        private double giftBalance;
        private double frozenBalance;

        public double getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public double getAvailBalance() {
            return availBalance;
        }

        public void setAvailBalance(double availBalance) {
            this.availBalance = availBalance;
        }

        public double getWithdrawalBalance() {
            return withdrawalBalance;
        }

        public void setWithdrawalBalance(double withdrawalBalance) {
            this.withdrawalBalance = withdrawalBalance;
        }

        public double getSubsidyBalance() {
            return subsidyBalance;
        }

        public void setSubsidyBalance(double subsidyBalance) {
            this.subsidyBalance = subsidyBalance;
        }

        public double getFrozenBalance() {
            return frozenBalance;
        }

        public void setFrozenBalance(double frozenBalance) {
            this.frozenBalance = frozenBalance;
        }

        public double getRealBalance() {
            return realBalance;
        }

        public void setRealBalance(double realBalance) {
            this.realBalance = realBalance;
        }

        public double getGiftBalance() {
            return giftBalance;
        }

        public void setGiftBalance(double giftBalance) {
            this.giftBalance = giftBalance;
        }

        @Override
        public String toString() {
            // Prints all seven balances in declaration order, which is the order of the keys in
            // the comment above.
            return "DataBean{" +
                    "totalBalance=" + totalBalance +
                    ", availBalance=" + availBalance +
                    ", withdrawalBalance=" + withdrawalBalance +
                    ", subsidyBalance=" + subsidyBalance +
                    ", realBalance=" + realBalance +
                    ", giftBalance=" + giftBalance +
                    ", frozenBalance=" + frozenBalance +
                    '}';
        }
    }
}
