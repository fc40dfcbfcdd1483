/*
 * Reply carrying a single amount in a nested DataBean, alongside the inherited code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class LuckDrawOrderIDResult extends BaseBean {


    /**
     * data : {"luckDrawAmount":0.03}
     */

    @SerializedName("data")
    private DataBean data;

    /**
     * Null until it is set or filled by Gson from the data key.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LuckDrawOrderIDResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * luckDrawAmount : 0.03
         */

        @SerializedName("luckDrawAmount")
        private double luckDrawAmount;

        public double getLuckDrawAmount() {
            return luckDrawAmount;
        }

        public void setLuckDrawAmount(double luckDrawAmount) {
            this.luckDrawAmount = luckDrawAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "luckDrawAmount=" + luckDrawAmount +
                    '}';
        }
    }
}
