/*
 * Parses a list of berths. Gson maps the "data" array to DataBean items holding the berth ID,
 * serial, type, cargo type, standard charge, a fully-booked flag and an estimate. Each item itself
 * extends BaseBean, so it also carries the inherited fields, which Gson fills only if the item
 * object has matching keys. toString nests the list with the outer code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class WharfSelectListResult extends BaseBean {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean {
        @SerializedName("id")
        private Long id;
        @SerializedName("berthSn")
        private String berthSn;
        @SerializedName("berthTypeValue")
        private int berthTypeValue;
        @SerializedName("berthTypeName")
        private String berthTypeName;
        @SerializedName("cargoTypeName")
        private String cargoTypeName;
        @SerializedName("standardChargeAmount")
        private double standardChargeAmount;
        @SerializedName("fullyBooked")
        private boolean fullyBooked;
        @SerializedName("estimateAmount")
        private String estimateAmount;

        public String getEstimateAmount() {
            return estimateAmount;
        }

        public void setEstimateAmount(String estimateAmount) {
            this.estimateAmount = estimateAmount;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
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

        public String getCargoTypeName() {
            return cargoTypeName;
        }

        public void setCargoTypeName(String cargoTypeName) {
            this.cargoTypeName = cargoTypeName;
        }

        public double getStandardChargeAmount() {
            return standardChargeAmount;
        }

        public void setStandardChargeAmount(double standardChargeAmount) {
            this.standardChargeAmount = standardChargeAmount;
        }

        public boolean isFullyBooked() {
            return fullyBooked;
        }

        public void setFullyBooked(boolean fullyBooked) {
            this.fullyBooked = fullyBooked;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", berthSn='" + berthSn + '\'' +
                    ", berthTypeValue=" + berthTypeValue +
                    ", berthTypeName='" + berthTypeName + '\'' +
                    ", cargoTypeName='" + cargoTypeName + '\'' +
                    ", standardChargeAmount=" + standardChargeAmount +
                    ", fullyBooked=" + fullyBooked +
                    ", estimateAmount=" + estimateAmount +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Each item prints through DataBean.toString, which shows only this class's own fields and
        // none of the inherited BaseBean ones.
        return "WharfSelectListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
