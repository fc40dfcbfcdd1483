/*
 * Response listing docks: data is a list of entries, each with a boxed id, a name, coordinates, a
 * maximum weight, a list of region names and a boxed wharf type. Code and message come from
 * BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class RecentDocksListResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RecentDocksListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * id and wharfType are boxed and read null when absent, while latitude, longitude and
     * maxWeight default to 0.0; regionNames may be null as well.
     */
    public static class DataBean {
        private Long id;
        private String name;
        private double latitude;
        private double longitude;
        private double maxWeight;
        private List<String> regionNames;
        private Integer wharfType;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getMaxWeight() {
            return maxWeight;
        }

        public List<String> getRegionNames() {
            return regionNames;
        }

        public Integer getWharfType() {
            return wharfType;
        }
    }
}
