/*
 * Response wrapper holding a list of DataBean entries next to BaseBean's code and message;
 * toString prints the list through each entry's own toString. Unlike most result beans here,
 * DataBean has a setter for every field, so its instances can be built or edited in code as well
 * as read.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class DocksResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DocksResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * Primitive fields read 0 or 0.0 when unset, so a missing coordinate cannot be told apart
         * from a latitude or longitude of 0.0.
         */
        private long id;
        private String name;
        private long regionId;
        private String regionShortName;
        /**
         * regionNames is held by reference; the getter and setter pass the same list object in and
         * out without copying.
         */
        private List<String> regionNames;
        private double latitude;
        private double longitude;
        private double maxWeight;
        /**
         * wharfType is the only boxed field, so it alone can be null; comparing it with an int
         * unboxes it and throws if it is null.
         */
        private Integer wharfType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getRegionId() {
            return regionId;
        }

        public void setRegionId(long regionId) {
            this.regionId = regionId;
        }

        public String getRegionShortName() {
            return regionShortName;
        }

        public void setRegionShortName(String regionShortName) {
            this.regionShortName = regionShortName;
        }

        public List<String> getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(List<String> regionNames) {
            this.regionNames = regionNames;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getMaxWeight() {
            return maxWeight;
        }

        public void setMaxWeight(double maxWeight) {
            this.maxWeight = maxWeight;
        }

        public Integer getWharfType() {
            return wharfType;
        }

        public void setWharfType(Integer wharfType) {
            this.wharfType = wharfType;
        }

        /**
         * Builds a one-line dump of all nine fields, quoting the strings, for logs or debugging.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", regionId=" + regionId +
                    ", regionShortName='" + regionShortName + '\'' +
                    ", regionNames=" + regionNames +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", maxWeight=" + maxWeight +
                    ", wharfType=" + wharfType +
                    '}';
        }
    }
}
