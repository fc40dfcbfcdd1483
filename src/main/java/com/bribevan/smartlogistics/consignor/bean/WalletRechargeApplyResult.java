/*
 * Holds the parsed reply to a wallet recharge application. Gson fills the inherited BaseBean
 * fields and one nested DataBean from the "data" key. The toString methods join both into a single
 * log line, and the nested bean only stores values, with nothing checked or derived.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletRechargeApplyResult extends BaseBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("billId")
        private Long billId;
        @SerializedName("payMode")
        private String payMode;
        @SerializedName("verifyMode")
        private String verifyMode;
        @SerializedName("amount")
        private Double amount;
        @SerializedName("phone")
        private String phone;

        public Long getBillId() {
            return billId;
        }

        public void setBillId(Long billId) {
            this.billId = billId;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getVerifyMode() {
            return verifyMode;
        }

        public void setVerifyMode(String verifyMode) {
            this.verifyMode = verifyMode;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "billId=" + billId +
                    ", payMode='" + payMode + '\'' +
                    ", verifyMode='" + verifyMode + '\'' +
                    ", amount=" + amount +
                    ", phone='" + phone + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Reads code and message inherited from BaseBean and nests DataBean.toString, so a reply
        // without data prints as WalletRechargeApplyResult{data=null, code=..., message='...'}.
        return "WalletRechargeApplyResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
