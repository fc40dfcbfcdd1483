/*
 * Holds a server reply made of the code and message inherited from BaseBean plus a DataBean that
 * carries offset, limit, total and a list of RowsBean entries. Each RowsBean keeps one order's
 * route, cargo, vessel, schedule, money and status values exactly as they were last set, with no
 * checks or conversion. Five of its integer codes (status, payStatus, periodType, cockpitFloor,
 * coverDevice) are turned into Chinese display labels by switch lookups that fall back to "未知" for
 * any other code. Fields never set keep Java defaults: 0, 0.0 or null. The toString methods nest,
 * so printing the outer object prints data, which prints rows.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

/**
 * Adds only the data payload; code and message are fields inherited from BaseBean, which is why
 * toString can print them without declaring them here.
 */
public class MyPalletsResult extends BaseBean{

    /**
     * Null until setData is called, in which case toString prints "data=null" and callers of
     * getData must handle null themselves.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data first, then the inherited code and message, with only the message wrapped in
        // quotes.
        return "MyPalletsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Stores the paging numbers exactly as given; nothing here checks that rows holds at most
     * limit entries or that total is at least the row count.
     */
    public static class DataBean {

        private int offset;
        private int limit;
        private int total;
        /**
         * setRows keeps the caller's list reference, so later changes made through that reference
         * show up here; stays null when never set.
         */
        private List<RowsBean> rows;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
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

        @Override
        public String toString() {
            // Printing rows relies on the list's own toString, which in turn prints each RowsBean
            // through the method at the end of this class.
            return "DataBean{" +
                    "offset=" + offset +
                    ", limit=" + limit +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One order entry; because it extends BaseBean it also carries a code and message, though
         * its own toString does not print them.
         */
        public static class RowsBean extends BaseBean {

            private long id;
            /**
             * Raw status code; getStatuStr turns it into a label and never reads statusDesc, so
             * the two can disagree if they are set to inconsistent values.
             */
            private int status;
            private String statusDesc;
            /**
             * Raw payment code; getPayStatuStr derives its label from this field alone and ignores
             * payStatusDesc.
             */
            private int payStatus;
            private String payStatusDesc;
            private long originId;
            private String originName;
            private long targetId;
            private String targetName;
            /**
             * Each id and name pair here (cargo category, cargo weight, origin, target, regions)
             * is stored side by side; nothing in this class looks one up from the other.
             */
            private long cargoCatgId;
            private String cargoCatgName;
            private long cargoWeightId;
            private String cargoWeightName;
            /**
             * No check keeps planMinWeight at or below planMaxWeight; both are returned as set.
             */
            private double planMaxWeight;
            private double planMinWeight;
            /**
             * Decoded by getPeriodTypeStr, which knows only codes 1 and 2.
             */
            private int periodType;
            private long periodDays;
            /**
             * Times are kept as plain strings and never parsed, so their format is whatever the
             * setter received.
             */
            private String planLoadingBeginTime;
            private String planLoadingEndTime;
            /**
             * Decoded by getCockpitFloorStr, which knows codes 1 to 4.
             */
            private int cockpitFloor;
            private int coverDevice;
            /**
             * Stored as float while the other measures are double, so it carries fewer significant
             * digits.
             */
            private float holdDepth;
            private String contact;
            private String phone;
            /**
             * Money values are binary doubles, so sums may not be exact; for example 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double planMaxAmount;
            private double planMinAmount;
            private double freightPerTon;
            private double depositAmount;
            private String remark;
            private String updateTime;
            private String createTime;
            private long originRegionId;
            private String originRegionName;
            private long targetRegionId;
            private String targetRegionName;
            private String publishTime;
            private String unloadingTime;
            private String endTime;
            /**
             * Held as given; no code here derives totalAmount from weight and freightPerTon.
             */
            private double weight;
            private double totalAmount;

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getUnloadingTime() {
                return unloadingTime;
            }

            public void setUnloadingTime(String unloadingTime) {
                this.unloadingTime = unloadingTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            /**
             * Returns the raw code; use getPayStatuStr for the display label.
             */
            public int getPayStatus() {
                return payStatus;
            }

            public long getOriginRegionId() {
                return originRegionId;
            }

            public void setOriginRegionId(long originRegionId) {
                this.originRegionId = originRegionId;
            }

            public String getOriginRegionName() {
                return originRegionName;
            }

            public void setOriginRegionName(String originRegionName) {
                this.originRegionName = originRegionName;
            }

            public long getTargetRegionId() {
                return targetRegionId;
            }

            public void setTargetRegionId(long targetRegionId) {
                this.targetRegionId = targetRegionId;
            }

            public String getTargetRegionName() {
                return targetRegionName;
            }

            public void setTargetRegionName(String targetRegionName) {
                this.targetRegionName = targetRegionName;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            /**
             * Each case returns directly, so there is no fall-through; codes 11 to 13 and 21 to 23
             * have labels, and anything else, including the default 0 of an unset field, returns
             * "未知". For example payStatus 13 returns "已支付定金".
             */
            public String getPayStatuStr(){
                switch (payStatus){
                    case 11:    return "已支付";
                    case 12:    return "未支付";
                    case 13:    return "已支付定金";
                    case 21:    return "已退款";
                    case 22:    return "已退定金";
                    case 23:    return "退款中";
                }
                return "未知";
            }
            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatusDesc() {
                return payStatusDesc;
            }

            public void setPayStatusDesc(String payStatusDesc) {
                this.payStatusDesc = payStatusDesc;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Codes 1 and 10 both return "已完成"; every other listed code has its own label, and
             * unlisted codes such as an unset 0 return "未知". For example status 31 returns "待接单".
             */
            public String getStatuStr(){
                switch(status){
                    case 10: return "已完成";
                    case 1: return "已完成";
                    case 2: return "取消";
                    case 3: return "进行中";
                    case 21: return "未支付超时取消";
                    case 22: return "未接单超时取消";
                    case 23: return "货主取消";
                    case 24: return "船家取消";
                    case 30: return "未发布";
                    case 31: return "待接单";
                    case 32: return "接单成功";
                    case 33: return "待确认磅单";
                    case 34: return "磅单已确认";
                    case 35: return "尾款已支付";
                    case 36: return "已卸货";
                    case 37: return "船舶申请接单";
                }
                return "未知";
            }

            public void setStatus(int status) {
                this.status = status;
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

            public long getCargoWeightId() {
                return cargoWeightId;
            }

            public void setCargoWeightId(long cargoWeightId) {
                this.cargoWeightId = cargoWeightId;
            }

            public String getCargoWeightName() {
                return cargoWeightName;
            }

            public void setCargoWeightName(String cargoWeightName) {
                this.cargoWeightName = cargoWeightName;
            }

            public double getPlanMaxWeight() {
                return planMaxWeight;
            }

            public void setPlanMaxWeight(double planMaxWeight) {
                this.planMaxWeight = planMaxWeight;
            }

            public double getPlanMinWeight() {
                return planMinWeight;
            }

            public void setPlanMinWeight(double planMinWeight) {
                this.planMinWeight = planMinWeight;
            }

            public int getPeriodType() {
                return periodType;
            }

            /**
             * Only 1 and 2 have labels; an unset field (0) or any other value returns "未知".
             */
            public String getPeriodTypeStr(){
                switch(periodType){
                    case 1:    return "装卸包期";
                    case 2:    return "卸货包期";
                }
                return "未知";
            }
            public void setPeriodType(int periodType) {
                this.periodType = periodType;
            }

            public long getPeriodDays() {
                return periodDays;
            }

            public void setPeriodDays(long periodDays) {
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
             * Reads the code through getCockpitFloor rather than the field, so an override of that
             * getter would change the label; code 1 returns "层半" and code 4 returns "三层".
             */
            public String getCockpitFloorStr() {
                switch (getCockpitFloor() ){
                    case 1:    return "层半";
                    case 2:    return "两层";
                    case 3:    return "两层半";
                    case 4:    return "三层";
                }
                return "未知";
            }

            /**
             * Codes 1 and 2 both return "无" (none), only 3 returns "有" (present), and 0 or any
             * other value returns "未知"; like the method above it reads through the getter.
             */
            public String getCoverDeviceStr() {
                switch (getCoverDevice())    {
                    case 1:    return "无";
                    case 2:    return "无";
                    case 3:    return "有";
                }
                return "未知";
            }
            public void setCoverDevice(int coverDevice) {
                this.coverDevice = coverDevice;
            }

            public float getHoldDepth() {
                return holdDepth;
            }

            public void setHoldDepth(float holdDepth) {
                this.holdDepth = holdDepth;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public double getDepositAmount() {
                return depositAmount;
            }

            public void setDepositAmount(double depositAmount) {
                this.depositAmount = depositAmount;
            }


            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            @Override
            public String toString() {
                // Prints every field declared in RowsBean but not the inherited code and message;
                // the two planned loading times are printed without quotes, unlike the other
                // strings.
                return "RowsBean{" +
                        "id=" + id +
                        ", status=" + status +
                        ", statusDesc='" + statusDesc + '\'' +
                        ", payStatus=" + payStatus +
                        ", payStatusDesc='" + payStatusDesc + '\'' +
                        ", originId=" + originId +
                        ", originName='" + originName + '\'' +
                        ", targetId=" + targetId +
                        ", targetName='" + targetName + '\'' +
                        ", cargoCatgId=" + cargoCatgId +
                        ", cargoCatgName='" + cargoCatgName + '\'' +
                        ", cargoWeightId=" + cargoWeightId +
                        ", cargoWeightName='" + cargoWeightName + '\'' +
                        ", planMaxWeight=" + planMaxWeight +
                        ", planMinWeight=" + planMinWeight +
                        ", periodType=" + periodType +
                        ", periodDays=" + periodDays +
                        ", planLoadingBeginTime=" + planLoadingBeginTime +
                        ", planLoadingEndTime=" + planLoadingEndTime +
                        ", cockpitFloor=" + cockpitFloor +
                        ", coverDevice=" + coverDevice +
                        ", holdDepth=" + holdDepth +
                        ", contact='" + contact + '\'' +
                        ", phone='" + phone + '\'' +
                        ", planMaxAmount=" + planMaxAmount +
                        ", planMinAmount=" + planMinAmount +
                        ", freightPerTon=" + freightPerTon +
                        ", depositAmount=" + depositAmount +
                        ", remark='" + remark + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", originRegionId=" + originRegionId +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", targetRegionId=" + targetRegionId +
                        ", targetRegionName='" + targetRegionName + '\'' +
                        ", publishTime='" + publishTime + '\'' +
                        ", unloadingTime='" + unloadingTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", weight=" + weight +
                        ", totalAmount=" + totalAmount +
                        '}';
            }
        }
    }
}
