/*
 * Holds a reply made of the inherited code and message plus a DataBean of three amounts:
 * planMaxAmount, depositAmount and planMinAmount. These share names with the amount fields of
 * OrdersConfirmdAsk, but nothing in this class copies values between the two. No setter checks its
 * input, and getData returns null until setData is called.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class OrdersCostResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OrdersCostResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * The amounts are primitive doubles, so an amount never set reads as 0.0 and cannot be told
     * apart from a real zero; no check keeps the minimum at or below the maximum.
     */
    public static class DataBean {

        private double planMaxAmount;
        private double depositAmount;
        private double planMinAmount;

        public double getPlanMaxAmount() {
            return planMaxAmount;
        }

        public void setPlanMaxAmount(double planMaxAmount) {
            this.planMaxAmount = planMaxAmount;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public double getPlanMinAmount() {
            return planMinAmount;
        }

        public void setPlanMinAmount(double planMinAmount) {
            this.planMinAmount = planMinAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "planMaxAmount=" + planMaxAmount +
                    ", depositAmount=" + depositAmount +
                    ", planMinAmount=" + planMinAmount +
                    '}';
        }

    }
}
