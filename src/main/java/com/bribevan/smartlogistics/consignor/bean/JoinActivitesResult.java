/*
 * Response wrapper holding a list of DataBean entries plus BaseBean's code and message; both the
 * list and each entry have setters, so the data can be replaced after it is filled.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class JoinActivitesResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; the previous list is neither copied nor cleared.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "JoinActivitesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String name;
        private String type;
        /**
         * awardAmount is a boxed Double and can be null, while granted is a primitive boolean that
         * defaults to false when unset.
         */
        private Double awardAmount;
        private boolean granted;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Double getAwardAmount() {
            return awardAmount;
        }

        public void setAwardAmount(Double awardAmount) {
            this.awardAmount = awardAmount;
        }

        public boolean isGranted() {
            return granted;
        }

        public void setGranted(boolean granted) {
            this.granted = granted;
        }

        /**
         * Prints name and type quoted, and awardAmount and granted as they are, so a missing
         * amount shows as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", awardAmount=" + awardAmount +
                    ", granted=" + granted +
                    '}';
        }
    }
}
