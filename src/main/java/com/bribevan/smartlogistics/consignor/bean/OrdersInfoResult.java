/*
 * Holds the detail of one order as a response object: OrdersInfoResult pairs the code and message
 * inherited from BaseBean with a single DataBean. DataBean carries the order's route, cargo,
 * vessel, money, timing and review fields, plus nested carrier, transporter, subsidy and share
 * types. Each class only stores and returns what it is given, without checks, so primitive fields
 * read 0 when never set and boxed ones read null. The *Str methods turn stored integer codes into
 * Chinese display labels through switch statements, falling back to 未知 (unknown) for any code they
 * do not list. Each toString prints the class's declared fields and nests the children's own
 * output.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for a single order: the status code and message come from BaseBean, and the
 * order itself sits in data.
 */
public class OrdersInfoResult extends BaseBean {
    /**
     * Null until setData is called, so callers reading nested order fields through getData must
     * handle that case first.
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
        // Prints code and message from BaseBean before the order, whose text comes from
        // DataBean.toString; a null data appears as the text null rather than throwing.
        return "OrdersInfoResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One order's full record kept as a plain holder: nothing here checks that minimums stay below
     * maximums, that amounts add up or that codes fall in the listed ranges.
     */
    public static class DataBean extends BaseBean {

        /**
         * Primitive fields like this one read 0 when never set, so a 0 id cannot be told apart
         * from a missing one.
         */
        private long id;                    //订单id
        private String orderNo;             //订单号
        /**
         * Read raw by getStatus and turned into a label by getStatuStr; that switch never consults
         * statusDesc, so the two texts can disagree when the stored description says something
         * else.
         */
        private int status;                 //订单状态，参见订单状态代码表
        private String statusDesc;          //订单状态描述
        /**
         * Labelled by getPayStatuStr, which knows only codes 11 to 13 and 21 to 23.
         */
        private int payStatus;              //支付状态，参见支付状态代码表
        private String payStatusDesc;       //支付状态描述

        private long originId;              //装货码头或者港口ID
        private String originName;          //起始地
        /**
         * Coordinates are stored as given; no range check keeps longitude within -180 to 180 or
         * latitude within -90 to 90.
         */
        private double originLongitude;     //起始地经度
        private double originLatitude;      //起始地纬度

        private long targetId;              //目标码头或港口ID
        private String targetName;          //目标地
        private double targetLongitude;     //目标地经度
        private double targetLatitude;      //目标地纬度

        private long cargoCatgId;           //货类id
        private String cargoCatgName;       //货类名称
        private long cargoWeightId;         //货重等级id
        private String cargoWeightName;     //货重等级name

        /**
         * The pair is not ordered by this class: a minimum set above the maximum is accepted and
         * returned as is.
         */
        private double planMaxWeight;       //预计最大货重，单位：吨
        private double planMinWeight;       //预计最小货重，单位：吨
        private int periodType;             //包期类型，1：装卸包期，2：卸货包期
        private int periodDays;             //包期日数，小于等于0时代表时间不固定的
        /**
         * Kept as text and never parsed or compared here, so whatever format is set comes back
         * unchanged.
         */
        private String planLoadingBeginTime;   //预计装货时间段，开始时间
        private String planLoadingEndTime;     //预计装货时间段，结束时间

        private int cockpitFloor;          //驾驶座楼层,参见：舱板楼层类型
        private int coverDevice;           //盖板设备,参见：盖板设备类型
        /**
         * Stored as float, unlike the double weights and amounts, so it carries fewer significant
         * digits.
         */
        private float holdDepth;          //船舱深度,单位：米


        private String contact;            //联系人
        private String phone;               //联系人手机号

        /**
         * As with the weights, no check keeps planMinAmount at or below planMaxAmount.
         */
        private double planMaxAmount;     //预计最大金额,单位:元
        private double planMinAmount;     //预计最小金额,单位:元

        private String remark;             //备注信息
        /**
         * Not derived from depositAmount plus remainingAmount; each of the three holds only what
         * was set, so values such as 1000, 300 and 600 stay as they are even though they do not
         * add up.
         */
        private double totalAmount;        //订单总金额,单位:元
        private double depositAmount;      //定金金额,单位:元
        private double remainingAmount;    //尾款金额,单位:元
        private double freightPerTon;      //运费，单位：元（仅收费价模式使用）

        /**
         * Null until setCarrier is called; DataBean.toString prints it through
         * CarrierBean.toString, which starts with two line breaks.
         */
        private CarrierBean carrier;       //装货船家,carrierBean

        /**
         * This field and the four after it are boxed, so null means never set while the primitive
         * fields above read 0; unboxing a null one into a primitive throws NullPointerException.
         */
        private Double weight;              //货重（竞价轮候）
        private Double brokerFreightPerTon;   //运营商中介费到吨
        private Integer freightCalcMode;      //运费计算方式：1(系统调价模式) 、2(人工定价模式)
        /**
         * No label method exists for either wharf type; only the getters, setters and toString
         * read these two fields.
         */
        private Integer originWharfType;
        private Integer targetWharfType;

        /**
         * Null until setTransporter is called; printed through TransporterBean.toString, which
         * also begins with two line breaks.
         */
        private TransporterBean transporter; //承运商信息为中介TransporterBean
        private long transportPlanId;      //分派后的船只运输计划ID
        private String unloadingTime;      //卸货时间
        private String endTime;            //订单结束时间
        /**
         * Turned into text by getCnorCommentedStr, which lists codes 1 and 2 only, so 3 and any
         * other value come out as 未知.
         */
        private int cnorCommented;         //货主是否评论（1：已评论，2：未评论，3：不能评论）
        private int crirCommented;         //船家是否评论（1：已评论，2：未评论，3：不能评论）
        private String updateTime;         //更新时间
        private String createTime;         //创建时间
        /**
         * The lists stay null until set, and the getters hand back the stored list itself, so a
         * caller that changes it changes this order's data too.
         */
        private List<String> loadingEvidences;     //装货凭证照片
        private List<String> unloadingEvidences;   //卸货凭证照片
        private List<SubsidyItemsBean> subsidyItems; //补贴明细

        /**
         * Nothing here switches on this value or limits it to 0 and 1; it is only stored, returned
         * and printed.
         */
        private int assigned;            //是否已关联货重等级，0：未关联，1：已关联(注意，若无关联则需走货重分组计算)

        /**
         * Boxed, so it stays null when no mode was set, and getSettleMode returns that null
         * unchanged.
         */
        private Integer settleMode;  //结费类型：1(卸货到账)、2(中介代收)、3(两者皆是)

        /**
         * Boxed Long, so null shows that no policy id was set, unlike the primitive ids that read
         * 0.
         */
        private Long insuranceId;            //保单ID
        /**
         * Elements are OrdersResult.DataBean.RowsBean.SharesBean, not the SharesBean nested in
         * this class, so instances of the local type cannot be stored here.
         */
        private List<OrdersResult.DataBean.RowsBean.SharesBean> shares;//分享活动

        /**
         * The region fields are primitive and toString prints them right after originName, ahead
         * of the coordinates, rather than in declaration order.
         */
        private long originRegionId;         //起始地区域ID
        private String originRegionName;    //起始地区域名称
        private long targetRegionId;        //目标地区域ID
        private String targetRegionName;    //目标地区域名称

        public Integer getOriginWharfType() {
            return originWharfType;
        }

        public void setOriginWharfType(Integer originWharfType) {
            this.originWharfType = originWharfType;
        }

        public Integer getTargetWharfType() {
            return targetWharfType;
        }

        public void setTargetWharfType(Integer targetWharfType) {
            this.targetWharfType = targetWharfType;
        }

        /**
         * Returns the boxed value as stored, possibly null; assigning it straight to an int throws
         * NullPointerException when no mode was set.
         */
        public Integer getSettleMode() {
            return settleMode;
        }

        public void setSettleMode(Integer settleMode) {
            this.settleMode = settleMode;
        }

        public int getAssigned() {
            return assigned;
        }

        public void setAssigned(int assigned) {
            this.assigned = assigned;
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

        /**
         * May return null, so multiply with it only after a null check, since unboxing null
         * throws.
         */
        public Double getBrokerFreightPerTon() {
            return brokerFreightPerTon;
        }

        public void setBrokerFreightPerTon(Double brokerFreightPerTon) {
            this.brokerFreightPerTon = brokerFreightPerTon;
        }


        /**
         * Null when unset; no code in this class reads it to decide how freight is worked out.
         */
        public Integer getFreightCalcMode() {
            return freightCalcMode;
        }

        public void setFreightCalcMode(Integer freightCalcMode) {
            this.freightCalcMode = freightCalcMode;
        }

        /**
         * Returns the stored list reference itself, or null if setShares was never called.
         */
        public List<OrdersResult.DataBean.RowsBean.SharesBean> getShares() {
            return shares;
        }

        public void setShares(List<OrdersResult.DataBean.RowsBean.SharesBean> shares) {
            this.shares = shares;
        }

        /**
         * Null when no insurance id was set.
         */
        public Long getInsuranceId() {
            return insuranceId;
        }

        public void setInsuranceId(Long insuranceId) {
            this.insuranceId = insuranceId;
        }

        /**
         * Returns the stored list itself, not a copy, or null before setSubsidyItems runs.
         */
        public List<SubsidyItemsBean> getSubsidyItems() {
            return subsidyItems;
        }

        public void setSubsidyItems(List<SubsidyItemsBean> subsidyItems) {
            this.subsidyItems = subsidyItems;
        }

        /**
         * Returns the stored photo list, null until setLoadingEvidences is called; the same holds
         * for the unloading list below.
         */
        public List<String> getLoadingEvidences() {
            return loadingEvidences;
        }

        public void setLoadingEvidences(List<String> loadingEvidences) {
            this.loadingEvidences = loadingEvidences;
        }

        public List<String> getUnloadingEvidences() {
            return unloadingEvidences;
        }

        public void setUnloadingEvidences(List<String> unloadingEvidences) {
            this.unloadingEvidences = unloadingEvidences;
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

        public int getStatus() {
            return status;
        }

        /**
         * Derives a label from status alone: for example, status 33 returns 待确认磅单 (weighbridge
         * ticket awaiting confirmation), while 99 reaches the default and returns 未知.
         */
        public String getStatuStr() {
            switch (status) {
                // Codes 1 and 10 both map to 已完成 (completed), so the label alone cannot tell which
                // code was stored.
                case 1:
                    return "已完成";
                case 2:
                    return "取消";
                case 3:
                    return "进行中";
                case 10:
                    return "已完成";
                // Codes 21 to 24 are the cancellation labels: payment timeout, acceptance timeout,
                // cancelled by the cargo owner and cancelled by the boat owner.
                case 21:
                    return "未支付超时取消";
                case 22:
                    return "未接单超时取消";
                case 23:
                    return "货主取消";
                case 24:
                    return "船家取消";
                // Codes 30 to 37 are the progress labels, running from unpublished through
                // awaiting acceptance, the weighbridge ticket steps, final payment paid and
                // unloaded, to a vessel applying to take the order.
                case 30:
                    return "未发布";
                case 31:
                    return "待接单";
                case 32:
                    return "接单成功";
                case 33:
                    return "待确认磅单";
                case 34:
                    return "磅单已确认";
                case 35:
                    return "尾款已支付";
                case 36:
                    return "已卸货";
                case 37:
                    return "船舶申请接单";
                // Any code not listed, including 0 for a never-set status, yields 未知.
                default:
                    return "未知";
            }
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getPayStatus() {
            return payStatus;
        }

        /**
         * Maps payStatus the same way: for example, 13 returns 已支付定金 (deposit paid) and 0 falls to
         * 未知.
         */
        public String getPayStatuStr() {
            switch (payStatus) {
                // The 20s are refund states: refunded, deposit refunded and refund in progress.
                case 21:
                    return "已退款";
                case 22:
                    return "已退定金";
                case 23:
                    return "退款中";
                // The 10s are payment states: paid, unpaid and deposit paid; case order does not
                // affect switch matching, so listing the 20s first changes nothing.
                case 11:
                    return "已支付";
                case 12:
                    return "未支付";
                case 13:
                    return "已支付定金";
                default:
                    return "未知";
            }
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

        public double getOriginLongitude() {
            return originLongitude;
        }

        public void setOriginLongitude(double originLongitude) {
            this.originLongitude = originLongitude;
        }

        public double getOriginLatitude() {
            return originLatitude;
        }

        public void setOriginLatitude(double originLatitude) {
            this.originLatitude = originLatitude;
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

        public double getTargetLongitude() {
            return targetLongitude;
        }

        public void setTargetLongitude(double targetLongitude) {
            this.targetLongitude = targetLongitude;
        }

        public double getTargetLatitude() {
            return targetLatitude;
        }

        public void setTargetLatitude(double targetLatitude) {
            this.targetLatitude = targetLatitude;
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
         * Only types 1 and 2 have labels, so a never-set periodType of 0 gives 未知.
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

        /**
         * Returned as stored; the class does not turn values of 0 or below into a not-fixed label.
         */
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

        /**
         * Switches on getCockpitFloor() rather than the field, so a subclass overriding that
         * getter changes the label too; for example, 3 gives 两层半 (two and a half floors), and 0 or
         * 5 give 未知.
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

        public void setCockpitFloor(int cockpitFloor) {
            this.cockpitFloor = cockpitFloor;
        }

        public int getCoverDevice() {
            return coverDevice;
        }

        /**
         * Reads the code through getCoverDevice(): for example, 3 gives 有 (present), while 1 and 2
         * both give 无 (none).
         */
        public String getCoverDeviceStr() {
            switch (getCoverDevice()) {
                case 3:
                    return "有";
                // Case 1 has no body and falls through to case 2, so both share the 无 label.
                case 1:
                case 2:
                    return "无";
                default:
                    return "未知";
            }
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public double getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(double remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        /**
         * Stored as given; nothing here multiplies it by a weight or checks freightCalcMode before
         * returning it.
         */
        public double getFreightPerTon() {
            return freightPerTon;
        }

        public void setFreightPerTon(double freightPerTon) {
            this.freightPerTon = freightPerTon;
        }

        public CarrierBean getCarrier() {
            return carrier;
        }

        public void setCarrier(CarrierBean carrier) {
            this.carrier = carrier;
        }

        /**
         * Returns the boxed weight, null when unset, so compare it with planMinWeight or
         * planMaxWeight only after a null check.
         */
        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public TransporterBean getTransporter() {
            return transporter;
        }

        public void setTransporter(TransporterBean transporter) {
            this.transporter = transporter;
        }

        public long getTransportPlanId() {
            return transportPlanId;
        }

        public void setTransportPlanId(long transportPlanId) {
            this.transportPlanId = transportPlanId;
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

        public int getCnorCommented() {
            return cnorCommented;
        }

        /**
         * Only 1 and 2 are labelled; 3 and any other value, including an unset 0, return 未知.
         */
        public String getCnorCommentedStr() {
            switch (cnorCommented) {
                case 1:
                    return "已评论";
                case 2:
                    return "未评论";
                default:
                    return "未知";
            }
        }

        public void setCnorCommented(int cnorCommented) {
            this.cnorCommented = cnorCommented;
        }

        public int getCrirCommented() {
            return crirCommented;
        }

        /**
         * Applies the same mapping as getCnorCommentedStr to the boat owner's flag.
         */
        public String getCrirCommentedStr() {
            switch (crirCommented) {
                case 1:
                    return "已评论";
                case 2:
                    return "未评论";
                default:
                    return "未知";
            }
        }

        public void setCrirCommented(int crirCommented) {
            this.crirCommented = crirCommented;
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
            // Prints the raw codes rather than the *Str labels, and lists every DataBean field but
            // not the code and message it inherits. Lists print through their own toString, and
            // planLoadingBeginTime and planLoadingEndTime appear without the quotes that the other
            // strings get.
            return "DataBean{" +
                    "id=" + id +
                    ", orderNo='" + orderNo + '\'' +
                    ", status=" + status +
                    ", statusDesc='" + statusDesc + '\'' +
                    ", payStatus=" + payStatus +
                    ", payStatusDesc='" + payStatusDesc + '\'' +
                    ", originId=" + originId +
                    ", originName='" + originName + '\'' +
                    ", originRegionId=" + originRegionId +
                    ", originRegionName='" + originRegionName + '\'' +
                    ", targetRegionId=" + targetRegionId +
                    ", targetRegionName='" + targetRegionName + '\'' +
                    ", originLongitude=" + originLongitude +
                    ", originLatitude=" + originLatitude +
                    ", targetId=" + targetId +
                    ", targetName='" + targetName + '\'' +
                    ", targetLongitude=" + targetLongitude +
                    ", targetLatitude=" + targetLatitude +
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
                    ", remark='" + remark + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", depositAmount=" + depositAmount +
                    ", remainingAmount=" + remainingAmount +
                    ", freightPerTon=" + freightPerTon +
                    ", carrier=" + carrier +
                    ", weight=" + weight +
                    ", transporter=" + transporter +
                    ", transportPlanId=" + transportPlanId +
                    ", unloadingTime='" + unloadingTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", cnorCommented=" + cnorCommented +
                    ", crirCommented=" + crirCommented +
                    ", updateTime='" + updateTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", loadingEvidences=" + loadingEvidences +
                    ", unloadingEvidences=" + unloadingEvidences +
                    ", subsidyItems=" + subsidyItems +
                    ", assigned=" + assigned +
                    ", settleMode=" + settleMode +
                    ", insuranceId=" + insuranceId +
                    ", shares=" + shares +
                    ", brokerFreightPerTon=" + brokerFreightPerTon +
                    ", freightCalcMode=" + freightCalcMode +
                    ", originWharfType=" + originWharfType +
                    ", targetWharfType=" + targetWharfType +
                    '}';
        }

        /**
         * Transport vessel assigned to the order, identified by id, MMSI, name and alias, and
         * stored without checks.
         */
        public static class TransporterBean extends BaseBean {

            private long id;
            /**
             * Kept as a String, so any leading zeros in the maritime identity number survive and
             * no numeric check applies.
             */
            private String mmsi;
            private String name;
            private String alias;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMmsi() {
                return mmsi;
            }

            public void setMmsi(String mmsi) {
                this.mmsi = mmsi;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            @Override
            public String toString() {
                // The two leading line breaks put the vessel in its own block when it is nested
                // inside DataBean.toString.
                return "\n\nTransporterBean{" +
                        "id=" + id +
                        ", mmsi='" + mmsi + '\'' +
                        ", name='" + name + '\'' +
                        ", alias='" + alias + '\'' +
                        '}';
            }
        }

        /**
         * One subsidy line of the order; every field is boxed, so any may be null, and nothing
         * here works out subsidyAmount from computePercent or computeAmount.
         */
        public static class SubsidyItemsBean extends BaseBean {
            /**
             * id : 1
             * name : 压段补贴
             * type: 1(每单)、2(每吨/柜)、3(运费) ，必填
             * computeMode : 1( 百分比 )、2( 固定值 )
             * computePercent : 20.05(计算方式为百分比时:须填)
             * computeAmount : 2.5元/吨(计算方式为固定值时:须填)
             * subsidyAmount : 补贴额（根据实际生成订单动态计算）
             */

            private Long id;
            private String name;
            private Integer type;
            private Integer computeMode;
            /**
             * Which of computePercent and computeAmount applies depends on computeMode, but this
             * class only stores both and never picks between them.
             */
            private Float computePercent;
            private Float computeAmount;
            /**
             * Stored as set; no code here recomputes it from the order's weight or freight.
             */
            private Float subsidyAmount;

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
             * Unboxes getType() for the switch, so a null type throws NullPointerException; type 2
             * returns 每吨/柜 (per ton or container), and an unlisted value such as 4 returns 未知.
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

            public Float getSubsidyAmount() {
                return subsidyAmount;
            }

            public void setSubsidyAmount(Float subsidyAmount) {
                this.subsidyAmount = subsidyAmount;
            }

            @Override
            public String toString() {
                return "SubsidyItemsBean{" +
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
         * Boat owner attached to the order, with id, mobile number, nickname, avatar and star
         * rating, all stored without checks.
         */
        public static class CarrierBean extends BaseBean {

            private long id;
            private String mobile;
            private String nickname;
            private String avatar;
            /**
             * No range is enforced, and an unset rating reads 0.
             */
            private double starRating;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public double getStarRating() {
                return starRating;
            }

            public void setStarRating(double starRating) {
                this.starRating = starRating;
            }

            @Override
            public String toString() {
                // Begins with two line breaks, like TransporterBean, so the carrier prints in its
                // own block inside DataBean.toString.
                return "\n\nCarrierBean{" +
                        "id=" + id +
                        ", mobile='" + mobile + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        '}';
            }
        }

        /**
         * Share entry that implements Serializable instead of extending BaseBean; it is a separate
         * type from the OrdersResult share class used by the shares field.
         */
        public static class SharesBean implements Serializable {
            private String shareType;     //分享类型（SHARE_TYPE_SHENHUO、SHARE_TYPE_OPENVIP、SHARE_TYPE_INVITE）
            private String appId;         //货主小程序的公众号APPID（优惠分享类型必填）
            private String versionType;   //（developer=开发版;trial=体验版;release=正式版;）默认为正式版。优惠分享类型必填
            private String defaultUrl;    //手机浏览器默认访问链接
            private String targetUrl;     //微信分享目标链接（支持微信小程序路径；邀请分享必填）
            private String title;         //分享标题（邀请分享时，请以【邀请优惠】开头）
            private String description;   //分享描述
            private String imgUrl;        //分享图片地址（邀请分享时，图片尺寸不小于 500*250）

            @Override
            public String toString() {
                // Prints all eight fields in quotes, so an unset one shows as 'null'.
                return "SharesBean{" +
                        "shareType='" + shareType + '\'' +
                        ", appId='" + appId + '\'' +
                        ", versionType='" + versionType + '\'' +
                        ", defaultUrl='" + defaultUrl + '\'' +
                        ", targetUrl='" + targetUrl + '\'' +
                        ", title='" + title + '\'' +
                        ", description='" + description + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        '}';
            }

            public String getShareType() {
                return shareType;
            }

            public void setShareType(String shareType) {
                this.shareType = shareType;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getVersionType() {
                return versionType;
            }

            public void setVersionType(String versionType) {
                this.versionType = versionType;
            }

            public String getDefaultUrl() {
                return defaultUrl;
            }

            public void setDefaultUrl(String defaultUrl) {
                this.defaultUrl = defaultUrl;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
