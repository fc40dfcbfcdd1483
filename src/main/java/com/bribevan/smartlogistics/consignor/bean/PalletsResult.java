/*
 * Response wrapper nesting three levels: PalletsResult holds a DataBean, DataBean holds the rows
 * list, and each RowsBean describes one entry with an origin side, a target side, a cargo
 * category, cargo weight limits and freight figures. RowsBean is the only Serializable type here
 * and has setters for most fields, so a single row can be stored, copied and edited apart from its
 * response. toString prints data, code and message, though DataBean has no toString, so data shows
 * as a class name and hash.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PalletsResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PalletsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * rows stays null when absent; DataBean has no total or offset, so this list is its whole
         * content.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Serializable so a row can be written with Java serialization; every field is a
         * primitive, a String or a boxed number, so none blocks it. DataBean and the outer class
         * are not Serializable, so rows are handled one by one.
         */
        public static class RowsBean implements Serializable {
            /**
             * These five fields are public and have no accessors, so any caller reads and assigns
             * them directly.
             */
            public String province;
            public String city;
            public String province2;
            public String city2;
            /**
             * freightCalcMode is a boxed Integer and is null when unset; the class does not say
             * which values choose which calculation.
             */
            public Integer freightCalcMode;
            /**
             * id has a getter but no setter, so once a row is filled it changes only reflectively.
             */
            private long id;
            /**
             * Origin group: originId, originName and originWharfType, followed by regionId and
             * regionShortName; the target group below repeats this layout with regionId2 and
             * regionShortName2.
             */
            private long originId;
            private String originName;
            private Integer originWharfType;
            private long regionId;
            private String regionShortName;
            private long targetId;
            private String targetName;
            /**
             * Both wharf types are boxed Integer, so a missing type is null rather than 0; compare
             * them with equals or check for null before unboxing.
             */
            private Integer targetWharfType;
            private long regionId2;
            private String regionShortName2;
            private long cargoCatgId;
            private String cargoCatgName;
            /**
             * attachName, like id, has a getter only.
             */
            private String attachName;
            private long cargoWeightId;
            /**
             * weightStr is a separate string beside the numeric weight; neither setter touches the
             * other, so callers keep the two in step.
             */
            private String weightStr;
            private Double weight;
            /**
             * freightPerTon, cargoMinWeight and cargoMaxWeight are boxed Double and may be null:
             * double min = row.getCargoMinWeight() throws NullPointerException when it was never
             * set, while long fields such as cargoWeightId read 0.
             */
            private Double freightPerTon;
            private Double cargoMinWeight;
            private Double cargoMaxWeight;

            public long getId() {
                return id;
            }

            public long getOriginId() {
                return originId;
            }

            public void setOriginId(long originId) {
                this.originId = originId;
            }

            public String getOriginName() {
                return originName;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
            }

            public Integer getOriginWharfType() {
                return originWharfType;
            }

            public void setOriginWharfType(Integer originWharfType) {
                this.originWharfType = originWharfType;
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

            public long getTargetId() {
                return targetId;
            }

            public void setTargetId(long targetId) {
                this.targetId = targetId;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public Integer getTargetWharfType() {
                return targetWharfType;
            }

            public void setTargetWharfType(Integer targetWharfType) {
                this.targetWharfType = targetWharfType;
            }

            public long getRegionId2() {
                return regionId2;
            }

            public void setRegionId2(long regionId2) {
                this.regionId2 = regionId2;
            }

            public String getRegionShortName2() {
                return regionShortName2;
            }

            public void setRegionShortName2(String regionShortName2) {
                this.regionShortName2 = regionShortName2;
            }

            public long getCargoCatgId() {
                return cargoCatgId;
            }

            public void setCargoCatgId(long cargoCatgId) {
                this.cargoCatgId = cargoCatgId;
            }

            public String getCargoCatgName() {
                return cargoCatgName;
            }

            public void setCargoCatgName(String cargoCatgName) {
                this.cargoCatgName = cargoCatgName;
            }

            public String getAttachName() {
                return attachName;
            }

            public long getCargoWeightId() {
                return cargoWeightId;
            }

            public void setCargoWeightId(long cargoWeightId) {
                this.cargoWeightId = cargoWeightId;
            }

            public String getWeightStr() {
                return weightStr;
            }

            public void setWeightStr(String weightStr) {
                this.weightStr = weightStr;
            }

            public Double getWeight() {
                return weight;
            }

            public void setWeight(Double weight) {
                this.weight = weight;
            }

            public Double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(Double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public Double getCargoMinWeight() {
                return cargoMinWeight;
            }

            public void setCargoMinWeight(Double cargoMinWeight) {
                this.cargoMinWeight = cargoMinWeight;
            }

            public Double getCargoMaxWeight() {
                return cargoMaxWeight;
            }

            public void setCargoMaxWeight(Double cargoMaxWeight) {
                this.cargoMaxWeight = cargoMaxWeight;
            }

            /**
             * Builds a one-line dump of the row, quoting string fields; unset boxed values print
             * as null and unset longs as 0, so the two cases are easy to tell apart.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "province='" + province + '\'' +
                        ", city='" + city + '\'' +
                        ", province2='" + province2 + '\'' +
                        ", city2='" + city2 + '\'' +
                        ", freightCalcMode=" + freightCalcMode +
                        ", originId=" + originId +
                        ", originName='" + originName + '\'' +
                        ", originWharfType=" + originWharfType +
                        ", regionId=" + regionId +
                        ", regionShortName='" + regionShortName + '\'' +
                        ", targetId=" + targetId +
                        ", targetName='" + targetName + '\'' +
                        ", targetWharfType=" + targetWharfType +
                        ", regionId2=" + regionId2 +
                        ", regionShortName2='" + regionShortName2 + '\'' +
                        ", cargoCatgId=" + cargoCatgId +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", attachName='" + attachName + '\'' +
                        ", cargoWeightId=" + cargoWeightId +
                        ", weightStr='" + weightStr + '\'' +
                        ", weight=" + weight +
                        ", freightPerTon=" + freightPerTon +
                        ", cargoMinWeight=" + cargoMinWeight +
                        ", cargoMaxWeight=" + cargoMaxWeight +
                        '}';
            }
        }
    }
}
