/*
 * Response shell that holds only code and message. Its nested DataBean describes one cargo entry:
 * category and weight ids, weight text and value, minimum and maximum weights, a per-ton freight
 * price and a freight calculation mode. The outer class has no DataBean field, so the nested type
 * is used on its own and filled through its setters.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CargoCatgsResult extends BaseBean {

    @Override
    public String toString() {
        return "CargoCatgsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The only public field, read and written directly with no accessors. Being an Integer, it
         * is null until assigned.
         */
        public Integer freightCalcMode;
        /**
         * id, cargoCatgId and cargoWeightId are primitive longs, so an unset one reads as 0 rather
         * than null.
         */
        private long id;
        private String name;
        private String icon;
        /**
         * attachName can be set but has no getter here.
         */
        private String attachName;
        private long cargoCatgId;
        private long cargoWeightId;
        /**
         * weightStr and weight are set independently, and nothing keeps the text in step with the
         * number.
         */
        private String weightStr;
        /**
         * The boxed Doubles are null until set, so unboxing one in arithmetic, such as weight *
         * freightPerTon, throws NullPointerException.
         */
        private Double weight;
        /**
         * Minimum and maximum are stored as given. Nothing checks that the minimum is at most the
         * maximum or that weight lies between them.
         */
        private Double cargoMinWeight;
        private Double cargoMaxWeight;
        private Double freightPerTon;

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

        public String getIcon() {
            return icon;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public long getCargoCatgId() {
            return cargoCatgId;
        }

        public void setCargoCatgId(long cargoCatgId) {
            this.cargoCatgId = cargoCatgId;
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

        public Double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(Double freightPerTon) {
            this.freightPerTon = freightPerTon;
        }
    }
}
