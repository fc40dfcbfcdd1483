/*
 * Response wrapper that adds one DataBean to BaseBean's code and message and prints all three in
 * toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class InviteRegAwardResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InviteRegAwardResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * regAwardAmount is a double and tradeStatus an int, so both read 0 when absent rather
         * than null.
         */
        private double regAwardAmount;
        private int tradeStatus;

        public double getRegAwardAmount() {
            return regAwardAmount;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }
    }
}
