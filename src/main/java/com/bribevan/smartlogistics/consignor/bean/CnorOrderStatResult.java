/*
 * Order statistics response. The data object holds four figures: orders received, orders finished,
 * the finished amount and the finished weight. Each figure is tied to its JSON key by
 * SerializedName, and toString prints the whole result for logging.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 订单统计返回
 */
public class CnorOrderStatResult extends BaseBean {

    /**
     * Null when the response has no data key, so callers must check it before reading any figure.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CnorOrderStatResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * receiveNum : 0
         * finishNum : 0
         * finishAmount : 0
         * finishWeight : 0.0
         */

        @SerializedName("receiveNum")
        private Double receiveNum;
        /**
         * Counts are held as Double even though the sample above shows whole numbers, so 3 arrives
         * as 3.0 and must be converted before it is shown as an integer.
         */
        @SerializedName("finishNum")
        private Double finishNum;
        @SerializedName("finishAmount")
        private Double finishAmount;
        /**
         * All four fields are boxed, so Gson leaves a field null when its key is absent, and
         * unboxing that value to double throws NullPointerException.
         */
        @SerializedName("finishWeight")
        private Double finishWeight;

        public Double getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(Double receiveNum) {
            this.receiveNum = receiveNum;
        }

        public Double getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(Double finishNum) {
            this.finishNum = finishNum;
        }

        public Double getFinishAmount() {
            return finishAmount;
        }

        public void setFinishAmount(Double finishAmount) {
            this.finishAmount = finishAmount;
        }

        public Double getFinishWeight() {
            return finishWeight;
        }

        public void setFinishWeight(Double finishWeight) {
            this.finishWeight = finishWeight;
        }

        @Override
        public String toString() {
            // Prints the four figures in the same order as the keys in the field comment.
            return "DataBean{" +
                    "receiveNum=" + receiveNum +
                    ", finishNum=" + finishNum +
                    ", finishAmount=" + finishAmount +
                    ", finishWeight=" + finishWeight +
                    '}';
        }
    }
}
