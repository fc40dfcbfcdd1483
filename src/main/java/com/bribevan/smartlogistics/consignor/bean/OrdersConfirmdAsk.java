/*
 * Holds order fields that a caller fills through setters and reads back through getters, with no
 * validation and no derived values. The primitive fields read as 0 or 0.0 when never set, while
 * the five boxed fields (freightPerTon, brokerId, insuranceId, transporterId, brokerFreightPerTon)
 * stay null, so only for those five can a reader tell a missing value apart from zero. toString
 * prints every field, with null boxed values shown as "null".
 */
package com.bribevan.smartlogistics.consignor.bean;

/**
 * Unlike the result classes in this package it does not extend BaseBean, so it carries no code or
 * message.
 */
public class OrdersConfirmdAsk {
    private long originId;                      //装货港口id
    private long targetId;                      // 卸货港口id
    private long cargoCatgId;                   //货种id
    private long cargoWeightId;                 //货重id
    /**
     * No check keeps planMinWeight at or below planMaxWeight; both pass through as set.
     */
    private double planMinWeight;               //最小计划货重信息
    private double planMaxWeight;               //最大计划货重信息
    /**
     * These are the same two codes RowsBean.getPeriodTypeStr turns into labels; any other int is
     * stored without complaint and would show as "未知" there.
     */
    private int periodType;                     //包期类型 1 装卸包期 2 卸货包期
    private long periodDays;                    //包期天数
    private String contact;                     //联系人
    private String phone;                       //联系电话
    /**
     * Boxed, so getFreightPerTon returns null when unset, and assigning that result to a primitive
     * double would throw a NullPointerException on unboxing.
     */
    private Double freightPerTon;                  //每吨运费
    private String remark;                      // 备注
    /**
     * There is no check keeping planMinAmount at or below planMaxAmount, and no link to
     * depositAmount.
     */
    private double planMaxAmount;              //货主预算最大运费
    private double planMinAmount;              //货主预算最小运费
    private double depositAmount;             //发布定金费用
    /**
     * Stored as plain strings with no format enforced; parsing, if any, happens wherever these
     * values are read.
     */
    private String planLoadingBeginTime;                        //计划装货开始
    private String planLoadingEndTime;                          //计划装货结束
    /**
     * RowsBean.getCockpitFloorStr knows codes 1 to 4 for this value; any other int is stored as
     * is.
     */
    private int cockpitFloor;                                   //驾驶室层数
    /**
     * RowsBean.getCoverDeviceStr reads codes 1 and 2 as "无" and 3 as "有"; any other int is stored
     * as is.
     */
    private int coverDevice;                                   //是否有遮盖物
    /**
     * A float, while the other measures here are double.
     */
    private float holdDepth;                                    //货舱口深度
    /**
     * Boxed so it can stay null when no value was given; any code that unboxes it must check for
     * null first.
     */
    private Long brokerId;                               //经纪人ID
    private Long insuranceId;                            //保险ID
    private Long transporterId;                          //运输商id
    /**
     * Kept apart from freightPerTon; nothing in this class derives one from the other or compares
     * them.
     */
    private Double brokerFreightPerTon;                  //经纪人运费（吨/元）

    public Long getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Long transporterId) {
        this.transporterId = transporterId;
    }

    public Double getBrokerFreightPerTon() {
        return brokerFreightPerTon;
    }

    public void setBrokerFreightPerTon(Double brokerFreightPerTon) {
        this.brokerFreightPerTon = brokerFreightPerTon;
    }

    public Long getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(Long insuranceId) {
        this.insuranceId = insuranceId;
    }

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }



    public long getCargoWeightId() {
        return cargoWeightId;
    }

    public void setCargoWeightId(long cargoWeightId) {
        this.cargoWeightId = cargoWeightId;
    }

    public double getPlanMinWeight() {
        return planMinWeight;
    }

    public void setPlanMinWeight(double planMinWeight) {
        this.planMinWeight = planMinWeight;
    }

    public double getPlanMaxWeight() {
        return planMaxWeight;
    }

    public void setPlanMaxWeight(double planMaxWeight) {
        this.planMaxWeight = planMaxWeight;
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

    public void setCoverDevice(int coverDevice) {
        this.coverDevice = coverDevice;
    }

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

    public long getOriginId() {
        return originId;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getCargoCatgId() {
        return cargoCatgId;
    }

    public void setCargoCatgId(long cargoCatgId) {
        this.cargoCatgId = cargoCatgId;
    }

    public int getPeriodType() {
        return periodType;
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

    public Double getFreightPerTon() {
        return freightPerTon;
    }

    public void setFreightPerTon(Double freightPerTon) {
        this.freightPerTon = freightPerTon;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; boxed fields left unset appear as "null" rather
        // than 0.
        return "OrdersConfirmdAsk{" +
                "originId=" + originId +
                ", targetId=" + targetId +
                ", cargoCatgId=" + cargoCatgId +
                ", cargoWeightId=" + cargoWeightId +
                ", planMinWeight=" + planMinWeight +
                ", planMaxWeight=" + planMaxWeight +
                ", periodType=" + periodType +
                ", periodDays=" + periodDays +
                ", contact='" + contact + '\'' +
                ", phone='" + phone + '\'' +
                ", freightPerTon=" + freightPerTon +
                ", remark='" + remark + '\'' +
                ", planMaxAmount=" + planMaxAmount +
                ", planMinAmount=" + planMinAmount +
                ", depositAmount=" + depositAmount +
                ", planLoadingBeginTime=" + planLoadingBeginTime +
                ", planLoadingEndTime=" + planLoadingEndTime +
                ", cockpitFloor=" + cockpitFloor +
                ", coverDevice=" + coverDevice +
                ", holdDepth=" + holdDepth +
                ", brokerId=" + brokerId +
                ", insuranceId=" + insuranceId +
                ", transporterId=" + transporterId +
                ", brokerFreightPerTon=" + brokerFreightPerTon +
                '}';
    }
}
