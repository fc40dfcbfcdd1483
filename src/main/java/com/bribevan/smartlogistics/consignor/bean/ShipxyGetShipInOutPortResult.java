/*
 * Result wrapping a list of port entries, each a string-only record of mmsi, p_nam, time_stamp and
 * stat values. The outer toString prints the list through each entry's own toString, followed by
 * the inherited code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class ShipxyGetShipInOutPortResult extends BaseBean {

    /**
     * Null until set; getData hands out this same list, so changes a caller makes to it show up
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ShipxyGetShipInOutPortResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * All four values stay strings; the timestamp and status are neither parsed nor checked.
         */
        private String mmsi;
        private String p_nam;
        private String time_stamp;
        private String stat;

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public String getP_nam() {
            return p_nam;
        }

        public void setP_nam(String p_nam) {
            this.p_nam = p_nam;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getStat() {
            return stat;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "mmsi='" + mmsi + '\'' +
                    ", p_nam='" + p_nam + '\'' +
                    ", time_stamp='" + time_stamp + '\'' +
                    ", stat='" + stat + '\'' +
                    '}';
        }
    }
}
