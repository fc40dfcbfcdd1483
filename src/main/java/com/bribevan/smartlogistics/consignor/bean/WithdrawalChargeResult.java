/*
 * Parses a withdrawal charge reply. Gson fills BaseBean's fields and a DataBean from "data"
 * holding the applied amount, charge percentage, charge amount and payout amount. No figure is
 * computed from the others; each is stored exactly as the server sends it.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WithdrawalChargeResult extends BaseBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("applyAmount")
        private double applyAmount;
        @SerializedName("chargePct")
        private double chargePct;
        @SerializedName("chargeAmount")
        private double chargeAmount;
        @SerializedName("payAmount")
        private double payAmount;

        public double getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(double applyAmount) {
            this.applyAmount = applyAmount;
        }

        public double getChargePct() {
            return chargePct;
        }

        public void setChargePct(double chargePct) {
            this.chargePct = chargePct;
        }

        public double getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(double chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }
    }

    @Override
    public String toString() {
        // DataBean has no toString of its own, so data prints in Object's default class-name@hash
        // form, or as null.
        return "WithdrawalChargeResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
