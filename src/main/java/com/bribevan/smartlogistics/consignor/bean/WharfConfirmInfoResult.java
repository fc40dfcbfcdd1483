/*
 * Parses a reply about a single berth. Gson fills BaseBean's fields and one DataBean from "data",
 * holding the berth ID, serial, type code and name, a standard charge and an estimate. toString
 * nests the data bean's text between the outer class name and the inherited code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WharfConfirmInfoResult extends BaseBean {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("berthId")
        private Long berthId;
        @SerializedName("berthSn")
        private String berthSn;
        /**
         * A primitive int, so an absent or null "berthTypeValue" reads as 0. The readable name
         * comes separately in berthTypeName, and nothing here maps one to the other.
         */
        @SerializedName("berthTypeValue")
        private int berthTypeValue;
        @SerializedName("berthTypeName")
        private String berthTypeName;
        /**
         * A boxed Double that is null when absent, so unboxing it into a double throws
         * NullPointerException.
         */
        @SerializedName("standardChargeAmount")
        private Double standardChargeAmount;
        /**
         * Kept as the server's text rather than a number, so the caller must parse it before doing
         * any arithmetic on it.
         */
        @SerializedName("estimateAmount")
        private String estimateAmount;

        public Long getBerthId() {
            return berthId;
        }

        public void setBerthId(Long berthId) {
            this.berthId = berthId;
        }

        public String getBerthSn() {
            return berthSn;
        }

        public void setBerthSn(String berthSn) {
            this.berthSn = berthSn;
        }

        public int getBerthTypeValue() {
            return berthTypeValue;
        }

        public void setBerthTypeValue(int berthTypeValue) {
            this.berthTypeValue = berthTypeValue;
        }

        public String getBerthTypeName() {
            return berthTypeName;
        }

        public void setBerthTypeName(String berthTypeName) {
            this.berthTypeName = berthTypeName;
        }

        public Double getStandardChargeAmount() {
            return standardChargeAmount;
        }

        public void setStandardChargeAmount(Double standardChargeAmount) {
            this.standardChargeAmount = standardChargeAmount;
        }

        public String getEstimateAmount() {
            return estimateAmount;
        }

        public void setEstimateAmount(String estimateAmount) {
            this.estimateAmount = estimateAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "berthId=" + berthId +
                    ", berthSn='" + berthSn + '\'' +
                    ", berthTypeValue=" + berthTypeValue +
                    ", berthTypeName='" + berthTypeName + '\'' +
                    ", standardChargeAmount=" + standardChargeAmount +
                    ", estimateAmount='" + estimateAmount + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints data through DataBean.toString and then the inherited code and message, for
        // example WharfConfirmInfoResult{data=DataBean{berthId=..., ...}, code=...,
        // message='...'}.
        return "WharfConfirmInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
