/*
 * Response listing position records, each with lat, lon and hdg as doubles that default to 0.0
 * when unset; getData hands back the list field itself, null until assigned, and toString prints
 * it with BaseBean's code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class ShipxyGetShipLatestResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ShipxyGetShipLatestResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private double lat;
        private double lon;
        private double hdg;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public double getHdg() {
            return hdg;
        }
    }
}
