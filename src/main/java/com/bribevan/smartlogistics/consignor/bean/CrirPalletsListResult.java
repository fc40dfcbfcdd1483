/*
 * Holds a reply listing cargo entries: BaseBean's code and message, plus a DataBean carrying
 * limit, offset, total and a list of RowsBean rows. Each row is a flat set of route names, cargo
 * names, loading-window strings, vessel requirement codes and money figures, read and written only
 * through getters and setters. No amount is computed here, so fee, freight and deposit values are
 * held exactly as set. Three *Str getters turn the period, cockpit-floor and cover codes into
 * Chinese labels, and each falls back to 未知 for codes it does not list.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CrirPalletsListResult extends BaseBean {

    /**
     * Null until set; toString then shows data=null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints the nested DataBean through its toString first, then the inherited code and message.
     */
    @Override
    public String toString() {
        return "CrirPalletsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Extends BaseBean, so it also has its own code and message members, which its toString leaves
     * out.
     */
    public static class DataBean extends BaseBean {

        /**
         * limit, offset and total are stored exactly as received. Nothing here checks them against
         * rows.size(), so the list length and total can disagree.
         */
        private int limit;
        private int offset;
        private int total;
        /**
         * Null when never set. getRows returns this same list reference, so a caller that edits
         * the returned list changes this bean's contents.
         */
        private List<RowsBean> rows;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Prints the rows through List.toString, which calls each RowsBean.toString in turn; a
         * null list prints as rows=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "limit=" + limit +
                    ", offset=" + offset +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One cargo entry. Like DataBean it extends BaseBean, so every row also has the inherited
         * code and message.
         */
        public static class RowsBean extends BaseBean {


            private String cargoCatgIcon;
            private double serviceFeePct; // 服务费率

            private long id;
            private String orderNo;
            private String originRegionName;
            private String originName;
            private String targetRegionName;
            private String targetName;
            private String cargoCatgName;
            private String cargoWeightName;
            /**
             * Code translated by getPeriodTypeStr. It is 0 when unset, which maps to 未知;
             * periodDays is stored separately and never combined with it.
             */
            private int periodType;
            private int periodDays;
            /**
             * The loading window is kept as raw strings. Nothing here parses them or checks that
             * begin comes before end.
             */
            private String planLoadingBeginTime;
            private String planLoadingEndTime;
            /**
             * cockpitFloor and coverDevice use the same code scales as the vessel detail reply.
             * Unset, both are 0, and both *Str getters show 0 as 未知.
             */
            private int cockpitFloor;
            private int coverDevice;
            /**
             * A float here, while the vessel detail reply stores hold depth as a double, so a
             * double value narrowed into this field can lose precision.
             */
            private float holdDepth;
            /**
             * The plan amount and plan freight ranges are kept as separate min and max values, and
             * nothing here requires min to be at or below max.
             */
            private double planMaxAmount;
            private double planMinAmount;
            private double planMaxFreightAmount;
            private double planMinFreightAmount;
            private double freightDepositAmount;
            private double freightPerTon; // 每吨费
            private String publishTime;
            /**
             * Only stored and exposed. No method here uses the mode to derive
             * serviceFeeTotalAmount from serviceFeePct or freightPerTon, so the total has to be
             * set on its own.
             */
            private int serviceFeeComputeMode;
            /**
             * showMoney and enable are plain flags with no effect inside this class; toString
             * prints enable but not showMoney.
             */
            private boolean showMoney;
            private boolean enable;
            private double serviceFeeTotalAmount;

            public double getServiceFeePct() {
                return serviceFeePct;
            }

            public void setServiceFeePct(double serviceFeePct) {
                this.serviceFeePct = serviceFeePct;
            }

            public int getServiceFeeComputeMode() {
                return serviceFeeComputeMode;
            }

            public void setServiceFeeComputeMode(int serviceFeeComputeMode) {
                this.serviceFeeComputeMode = serviceFeeComputeMode;
            }

            // 服务费总额
            public double getServiceFeeTotalAmount() {
                return serviceFeeTotalAmount;
            }

            public void setServiceFeeTotalAmount(double serviceFeeTotalAmount) {
                this.serviceFeeTotalAmount = serviceFeeTotalAmount;
            }

            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public boolean isShowMoney() {
                return showMoney;
            }

            public void setShowMoney(boolean showMoney) {
                this.showMoney = showMoney;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public double getFreightDepositAmount() {
                return freightDepositAmount;
            }

            public void setFreightDepositAmount(double freightDepositAmount) {
                this.freightDepositAmount = freightDepositAmount;
            }

            public double getPlanMaxFreightAmount() {
                return planMaxFreightAmount;
            }

            public void setPlanMaxFreightAmount(double planMaxFreightAmount) {
                this.planMaxFreightAmount = planMaxFreightAmount;
            }

            public double getPlanMinFreightAmount() {
                return planMinFreightAmount;
            }

            public void setPlanMinFreightAmount(double planMinFreightAmount) {
                this.planMinFreightAmount = planMinFreightAmount;
            }

            public String getCargoCatgIcon() {
                return cargoCatgIcon;
            }

            public void setCargoCatgIcon(String cargoCatgIcon) {
                this.cargoCatgIcon = cargoCatgIcon;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOriginRegionName() {
                return originRegionName;
            }

            public void setOriginRegionName(String originRegionName) {
                this.originRegionName = originRegionName;
            }

            public String getOriginName() {
                return originName;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
            }

            public String getTargetRegionName() {
                return targetRegionName;
            }

            public void setTargetRegionName(String targetRegionName) {
                this.targetRegionName = targetRegionName;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getCargoCatgName() {
                return cargoCatgName;
            }

            public void setCargoCatgName(String cargoCatgName) {
                this.cargoCatgName = cargoCatgName;
            }

            public String getCargoWeightName() {
                return cargoWeightName;
            }

            public void setCargoWeightName(String cargoWeightName) {
                this.cargoWeightName = cargoWeightName;
            }

            public int getPeriodType() {
                return periodType;
            }

            /**
             * Code 1 gives 装卸包期 (loading-and-unloading period), 2 gives 卸货包期 (unloading period),
             * and anything else gives 未知. periodDays plays no part in the label.
             */
            public String getPeriodTypeStr() {
                switch (periodType) {
                    case 1:
                        return "装卸包期";
                    case 2:
                        return "卸货包期";
                    default:
                        return "未知";
                }
            }

            public void setPeriodType(int periodType) {
                this.periodType = periodType;
            }

            public int getPeriodDays() {
                return periodDays;
            }

            public void setPeriodDays(int periodDays) {
                this.periodDays = periodDays;
            }

            public String getPlanLoadingBeginTime() {
                return planLoadingBeginTime;
            }

            public void setPlanLoadingBeginTime(String planLoadingBeginTime) {
                this.planLoadingBeginTime = planLoadingBeginTime;
            }

            public String getPlanLoadingEndTime() {
                return planLoadingEndTime;
            }

            public void setPlanLoadingEndTime(String planLoadingEndTime) {
                this.planLoadingEndTime = planLoadingEndTime;
            }

            public int getCockpitFloor() {
                return cockpitFloor;
            }

            public void setCockpitFloor(int cockpitFloor) {
                this.cockpitFloor = cockpitFloor;
            }

            public int getCoverDevice() {
                return coverDevice;
            }

            /**
             * Same mapping as the vessel detail reply: 1 is one and a half floors, 2 is two, 3 is
             * two and a half, 4 is three, and any other value is 未知.
             */
            public String getCockpitFloorStr() {
                switch (getCockpitFloor()) {
                    case 1:
                        return "层半";
                    case 2:
                        return "两层";
                    case 3:
                        return "两层半";
                    case 4:
                        return "三层";
                    default:
                        return "未知";
                }
            }

            /**
             * Codes 1 and 2 both mean 无 (none) and 3 means 有 (present). Unlike the vessel detail
             * version, any other code, for example 0, returns 未知 rather than 无.
             */
            public String getCoverDeviceStr() {
                switch (getCoverDevice()) {
                    case 1:
                    case 2:
                        return "无";
                    case 3:
                        return "有";
                    default:
                        return "未知";
                }
            }

            public void setCoverDevice(int coverDevice) {
                this.coverDevice = coverDevice;
            }

            /**
             * Returns the float as stored; a caller widening it to double sees the float's binary
             * value, for example 2.7f reads as about 2.700000047.
             */
            public float getHoldDepth() {
                return holdDepth;
            }

            public void setHoldDepth(float holdDepth) {
                this.holdDepth = holdDepth;
            }

            public double getPlanMaxAmount() {
                return planMaxAmount;
            }

            public void setPlanMaxAmount(double planMaxAmount) {
                this.planMaxAmount = planMaxAmount;
            }

            public double getPlanMinAmount() {
                return planMinAmount;
            }

            public void setPlanMinAmount(double planMinAmount) {
                this.planMinAmount = planMinAmount;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            /**
             * Prints most fields by value but leaves out serviceFeePct, serviceFeeComputeMode,
             * serviceFeeTotalAmount, showMoney and the inherited code and message. enable is read
             * through isEnable() and printed in quotes, for example enable='true'.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", orderNo='" + orderNo + '\'' +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", originName='" + originName + '\'' +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", targetName='" + targetName + '\'' +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", cargoWeightName='" + cargoWeightName + '\'' +
                        ", periodType=" + periodType +
                        ", periodDays=" + periodDays +
                        ", planLoadingBeginTime=" + planLoadingBeginTime +
                        ", planLoadingEndTime=" + planLoadingEndTime +
                        ", cockpitFloor=" + cockpitFloor +
                        ", coverDevice=" + coverDevice +
                        ", holdDepth=" + holdDepth +
                        ", planMaxAmount=" + planMaxAmount +
                        ", planMinAmount=" + planMinAmount +
                        ", planMaxFreightAmount=" + planMaxFreightAmount +
                        ", planMinFreightAmount=" + planMinFreightAmount +
                        ", freightDepositAmount=" + freightDepositAmount +
                        ", freightPerTon=" + freightPerTon +
                        ", publishTime='" + publishTime + '\'' +
                        ", cargoCatgIcon='" + cargoCatgIcon + '\'' +
                        ", enable='" + isEnable() + '\'' +
                        '}';
            }
        }
    }
}
