/*
 * Result carrying a list of subsidy entries, each with an id, name, type code, compute mode,
 * compute percent, compute amount and subsidy amount. Gson's SerializedName annotations bind every
 * field to the JSON key of the same name. The only logic is getTypeStr, which turns the type code
 * into a fixed display label; the percent and amounts are returned exactly as stored, with no
 * calculation in this class.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SubsidiesResult extends BaseBean {

    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    @SerializedName("data")
    private List<DataBean> data;
    
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        /**
         * Type code read by getTypeStr; only the values 1, 2 and 3 have their own labels.
         */
        @SerializedName("type")
        private Integer type;

        @SerializedName("computeMode")
        private Integer computeMode;

        /**
         * The Float fields are boxed, so each may be null; no getter here combines percent and
         * amount into a result.
         */
        @SerializedName("computePercent")
        private Float computePercent;

        @SerializedName("computeAmount")
        private Float computeAmount;

        @SerializedName("subsidyAmount")
        private Float subsidyAmount;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Unboxes getType for the switch: 1, 2 and 3 each return their own fixed label, and any
         * other code, such as 0 or 7, returns the fallback label. A null type cannot be unboxed,
         * so the switch throws NullPointerException instead of reaching the fallback.
         */
        public String getTypeStr() {
            switch (getType()) {
                case 1:
                    return "每单";
                case 2:
                    return "每吨/柜";
                case 3:
                    return "运费";
                default:
                    return "未知";
            }
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getComputeMode() {
            return computeMode;
        }

        public void setComputeMode(Integer computeMode) {
            this.computeMode = computeMode;
        }

        public Float getComputePercent() {
            return computePercent;
        }

        public void setComputePercent(Float computePercent) {
            this.computePercent = computePercent;
        }

        public Float getComputeAmount() {
            return computeAmount;
        }

        public void setComputeAmount(Float computeAmount) {
            this.computeAmount = computeAmount;
        }

        public Float getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(Float subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", computeMode=" + computeMode +
                    ", computePercent=" + computePercent +
                    ", computeAmount=" + computeAmount +
                    ", subsidyAmount=" + subsidyAmount +
                    '}';
        }
    }

    /**
     * Prints the whole list through each entry's toString, then the inherited code and message.
     */
    @Override
    public String toString() {
        return "SubsidiesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
