/*
 * Models a paged order list response: the top-level object carries the inherited code and message
 * plus a DataBean. The DataBean's rows hold one RowsBean per order, and each order may carry a
 * list of SharesBean share settings. Every class is a plain holder with getters and setters and no
 * validation, so values stay exactly as they were set. RowsBean adds label methods that turn its
 * numeric status, payment, period, cockpit and cover codes into Chinese display text, and each
 * returns 未知 for any code it does not list. The toString methods nest, so printing the top object
 * walks down to every row and share.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;
import java.util.List;

//装货未分配
public class OrdersResult extends BaseBean{
    /**
     * Public, with no accessor, and left out of toString, so it is never printed with the rest of
     * the response; as a primitive long it reads 0 until something assigns it.
     */
    public long timeTemp;
    /**
     * Stays null until setData runs, so getData can return null and callers must check it before
     * reaching into rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints code and message, which are inherited fields, and the nested data, but not timeTemp.
     * A null data prints as the text null rather than throwing, because string concatenation turns
     * null into that word.
     */
    @Override
    public String toString() {
        return "OrdersResult{" +
                " code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Page wrapper: limit, offset and total are kept as plain ints exactly as set, and no code
     * here relates them to the size of rows, so a page's real row count has to be read from the
     * list itself.
     */
    public static class DataBean{
        private int limit;
        /**
         * An unset offset reads 0, the same value as a real first-page offset, so the two cannot
         * be told apart here.
         */
        private int offset;
        private int total;
        /**
         * Null until set; a null list and an empty list are different states for callers that
         * iterate it.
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

        /**
         * Returns the stored list object itself, so changes the caller makes to it are seen
         * through this DataBean too.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Concatenating rows calls each RowsBean toString in turn, so the text grows with the
         * number of rows, and every row brings its own trailing line breaks.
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
         * One order. Most fields are primitives that read 0 or 0.0 when never set, and the label
         * methods below turn such a 0 into 未知, because none of their switches lists 0.
         */
        public static class RowsBean extends BaseBean{
            /**
             * 订单id
             */
            private long id;
            /**
             * 订单号
             */
            private String orderNo;
            /**
             * 订单状态码
             */
            private int status;
            /**
             * 订单状态描述
             */
            private String statusDesc;
            /**
             * 支付状态码[0:未知；11:已支付；12:未支付；13:已支付部分款项；21:已退款；22:已退部分定金；23:退款中]
             */
            private int payStatus;
            /**
             * 支付状态描述
             */
            private String payStatusDesc;
            /**
             * 装货港id
             */
            private long originId;
            /**
             * 装货港名称
             */
            private String originName;
            /**
             * 装货港所属区名称
             */
            private String originRegionName;
            /**
             * 卸货地所属区名称
             */
            private String targetRegionName;
            /**
             * 卸货地id
             */
            private long targetId;
            /**
             * 卸货地名称
             */
            private String targetName;
            /**
             * 货物品类图标
             */
            private String cargoCatgIcon;
            /**
             * 货物品类id
             */
            private long cargoCatgId;
            /**
             * 货物品类名称
             */
            private String cargoCatgName;
            /**
             * 货物重量id
             */
            private long cargoWeightId;
            /**
             * 货物重量
             */
            private String cargoWeightName;
            /**
             * 预约装货重量范围最大值
             */
            private double planMaxWeight;
            /**
             * 预约装货重量范围最小值
             */
            private double planMinWeight;
            /**
             * 包期类型  1装卸包期 2卸货包期
             */
            private int periodType;
            /**
             * 包期天数
             */
            private long periodDays;
            /**
             * 预约装货开始时间
             */
            private String planLoadingBeginTime;
            /**
             * 预约装货结束时间
             */
            private String planLoadingEndTime;
            /**
             * 驾驶台层数  1:层半；2:两层；3:两层半；4:三层
             */
            private int cockpitFloor;
            /**
             * 船仓设施  1:无；2：无；3:有
             */
            private int coverDevice;
            /**
             * Float, unlike the double amounts and weights; no unit is given in this class, and
             * the value is only stored and printed.
             */
            private float holdDepth;
            /**
             * 联系人
             */
            private String contact;
            /**
             * 联系电话
             */
            private String phone;
            /**
             * 预约装货金额范围最大值
             */
            private double planMaxAmount;
            /**
             * 预约装货金额范围最小值
             */
            private double planMinAmount;
            /**
             * 备注
             */
            private String remark;
            /**
             * 订单总金额
             */
            private double totalAmount;
            /**
             * 订单定金
             */
            private double depositAmount;
            /**
             * 订单尾款
             */
            private double remainingAmount;
            /**
             * 预期运费(元/吨)
             */
            private double freightPerTon;
            /**
             * 预计货物重量(吨)
             */
            private double weight;
            /**
             * 条件接单船家id
             */
            private long carrierId;
            /**
             * 船家是否已评价　0：否　1：是
             */
            private int cnorCommented;
            /**
             * 车老板是否已评价　0：否　1：是
             */
            private int crirCommented;
            /**
             * 运单拍照
             */
            private List<String> unloadingEvidences;
            /**
             * 指定批次分配标记
             *  0:未分配；1:已分配
             */
            private Integer assigned;
            /**
             * 货主分成列表
             */
           private List<SharesBean> shares;
            /**
             * 计费模式
             * 0:订单总金额模式；1:总重量模式
             */
            private Integer freightCalcMode;
            /**
             * 运输车老板名称
             */
            private String transporterName;

            /**
             * 装货区域Id
             */
            private long originRegionId;
            /**
             * 卸货区域Id
             */
            private long targetRegionId;

            /**
             * 装货处码头类型 1:堆场；2:码头
             */
            private Integer originWharfType;

            /**
             * 卸货处码头类型 1:堆场；2:码头
             */
            private Integer targetWharfType;

            /**
             * Integer rather than int, so this returns null when never set, and unboxing that null
             * into an int throws NullPointerException. The same holds for targetWharfType,
             * assigned and freightCalcMode.
             */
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
             * Region ids are primitive longs, so an unset one reads 0 rather than null, unlike the
             * Integer wharf types above.
             */
            public long getTargetRegionId() {
                return targetRegionId;
            }

            public void setTargetRegionId(long targetRegionId) {
                this.targetRegionId = targetRegionId;
            }

            public long getOriginRegionId() {
                return originRegionId;
            }

            public void setOriginRegionId(long originRegionId) {
                this.originRegionId = originRegionId;
            }

            public String getTransporterName() {
                return transporterName;
            }

            public void setTransporterName(String transporterName) {
                this.transporterName = transporterName;
            }

            /**
             * Returns the stored list or null; each element is a SharesBean whose fields are all
             * strings.
             */
            public List<SharesBean> getShares() {
                return shares;
            }

            public void setShares(List<SharesBean> shares) {
                this.shares = shares;
            }

            /**
             * Nullable flag: a null here means it was never set, which is distinct from 0, so
             * check for null or compare with equals before treating it as an int.
             */
            public Integer getAssigned() {
                return assigned;
            }

            public void setAssigned(Integer assigned) {
                this.assigned = assigned;
            }

            public String getOriginRegionName() {
                return originRegionName;
            }

            public void setOriginRegionName(String originRegionName) {
                this.originRegionName = originRegionName;
            }

            public String getTargetRegionName() {
                return targetRegionName;
            }

            public void setTargetRegionName(String targetRegionName) {
                this.targetRegionName = targetRegionName;
            }

            public String getCargoCatgIcon() {
                return cargoCatgIcon;
            }

            public void setCargoCatgIcon(String cargoCatgIcon) {
                this.cargoCatgIcon = cargoCatgIcon;
            }

            /**
             * Also nullable. Per the field note, 0 and 1 pick the billing mode, but nothing in
             * this class reads it to compute any amount.
             */
            public Integer getFreightCalcMode() {
                return freightCalcMode;
            }

            public void setFreightCalcMode(Integer freightCalcMode) {
                this.freightCalcMode = freightCalcMode;
            }

            /**
             * Photo references kept as plain strings; null when unset, and no entry is checked or
             * loaded here.
             */
            public List<String> getUnloadingEvidences() {
                return unloadingEvidences;
            }

            public void setUnloadingEvidences(List<String> unloadingEvidences) {
                this.unloadingEvidences = unloadingEvidences;
            }

            /**
             * Carrier id as a long; it reads 0 when unset, with no null state to mark it absent.
             */
            public long getCarrierId() {
                return carrierId;
            }

            public void setCarrierId(long carrierId) {
                this.carrierId = carrierId;
            }

            /**
             * Plain int flag, stored as given without any range check; values other than 0 and 1
             * are kept unchanged.
             */
            public int getCnorCommented() {
                return cnorCommented;
            }

            public void setCnorCommented(int cnorCommented) {
                this.cnorCommented = cnorCommented;
            }
            public int getCrirCommented() {
                return crirCommented;
            }

            public void setCrirCommented(int crirCommented) {
                this.crirCommented = crirCommented;
            }

            /**
             * Order id as a long; it reads 0 when never set, and no null state exists to mark it
             * missing.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Order number as a string, separate from the numeric id; null until set.
             */
            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * Raw status code. getStatuStr maps it to text locally, while getStatusDesc returns
             * whatever description was set, and the two can differ because neither reads the
             * other.
             */
            public int getStatus() {
                return status;
            }

            /**
             * getStatuStr is computed on every call, so a new status shows up in the label
             * straight away.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }
            /**
             * Builds a label by switching on status, starting from 未知 so that any unlisted code,
             * such as 0 or 5, keeps that default. Codes 1 and 10 both give 已完成; for example,
             * status 33 yields 待确认磅单 and 37 yields 船舶申请接单.
             */
            public String getStatuStr() {
                String str="未知";
                // Each case ends in break; without it, a match would fall through and be
                // overwritten by the next case's label.
                switch (status){
                    case 1:
                        str="已完成";
                        break;
                    case 2:
                        str="取消";
                        break;
                    case 3:
                        str="进行中";
                        break;
                    case 10:
                        str="已完成";
                        break;
                    case 21:
                        str="未支付超时取消";
                        break;
                    case 22:
                        str="未接单超时取消";
                        break;
                    case 23:
                        str="货主取消";
                        break;
                    case 24:
                        str="船家取消";
                        break;
                    case 30:
                        str="未发布";
                        break;
                    case 31:
                        str="待接单";
                        break;
                    case 32:
                        str="接单成功";
                        break;
                    case 33:
                        str="待确认磅单";
                        break;
                    case 34:
                        str="磅单已确认";
                        break;
                    case 35:
                        str="尾款已支付";
                        break;
                    case 36:
                        str="已卸货";
                        break;
                    case 37:
                        str="船舶申请接单";
                        break;
                }
                // Returns the default when no case matched, so the result is never null.
                return str;
            }
            /**
             * Sets only the stored description; it changes neither status nor the label from
             * getStatuStr.
             */
            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public int getPayStatus() {
                return payStatus;
            }
            /**
             * Maps payStatus in the same way. Codes 11 to 13 and 21 to 23 are listed, and 0 or any
             * other value falls back to 未知; for example, 13 gives 已支付定金 and 22 gives 已退定金.
             */
            public String getPayStatuStr() {
                String str="未知";
                switch (payStatus){
                    case 11:
                        str="已支付";
                        break;
                    case 12:
                        str="未支付";
                        break;
                    case 13:
                        str="已支付定金";
                        break;
                    case 21:
                        str="已退款";
                        break;
                    case 22:
                        str="已退定金";
                        break;
                    case 23:
                        str="退款中";
                        break;
                }
                return str;
            }
            /**
             * The pay label is computed per call and not cached, so changing the code here changes
             * the next getPayStatuStr result.
             */
            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            /**
             * Returns the description that was set, not the label built by getPayStatuStr.
             */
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

            /**
             * Upper bound of the planned weight range; nothing here checks that min is below max
             * or compares either bound with weight.
             */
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

            /**
             * Raw code; getPeriodTypeStr turns it into text.
             */
            public int getPeriodType() {
                return periodType;
            }
            /**
             * Only 1 and 2 are mapped: with periodType 2 the label is 卸货包期, and 0 or any other
             * value gives 未知.
             */
            public String getPeriodTypeStr() {
                String str="未知";
                switch(periodType){
                    case 1:
                        str="装卸包期";
                        break;
                    case 2:
                        str="卸货包期";
                        break;
                }
                return str;
            }
            public void setPeriodType(int periodType) {
                this.periodType = periodType;
            }

            /**
             * Day count as a long, independent of periodType; no check here ties the two together.
             */
            public long getPeriodDays() {
                return periodDays;
            }

            public void setPeriodDays(long periodDays) {
                this.periodDays = periodDays;
            }

            /**
             * Times are kept as strings and never parsed here, so their format is whatever the
             * setter received.
             */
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
             * Reads the code through getCockpitFloor rather than the field, so a subclass
             * overriding that getter would change the label. Codes 1 to 4 map in order, for
             * example 3 gives 两层半, and any other value gives 未知.
             */
            public String getCockpitFloorStr() {
                int floor=getCockpitFloor();
                String str="未知";
                switch (floor){
                    case 1:
                        str="层半";
                        break;
                    case 2:
                        str="两层";
                        break;
                    case 3:
                        str="两层半";
                        break;
                    case 4:
                        str="三层";
                        break;
                }
                return str;
            }
            /**
             * The label is computed per call, so a new value set here is reflected by the next
             * getCockpitFloorStr.
             */
            public void setCockpitFloor(int cockpitFloor) {
                this.cockpitFloor = cockpitFloor;
            }

            public int getCoverDevice() {
                return coverDevice;
            }
            /**
             * Codes 1 and 2 both give 无 and 3 gives 有; any other value, including the default 0,
             * gives 未知. Like the cockpit label, it reads the code through the getter.
             */
            public String getCoverDeviceStr() {
                int cover=getCoverDevice();
                String str="未知";
                switch(cover){
                    case 1:
                        str="无";
                        break;
                    case 2:
                        str="无";
                        break;
                    case 3:
                        str="有";
                        break;
                }
                return str;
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

            /**
             * Contact and phone are plain strings with no format check; both are null until set.
             */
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

            /**
             * Planned amount range stored as doubles; no ordering between min and max is enforced.
             */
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

            /**
             * Free-text remark; while unset, toString prints it as null inside quotes.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Total, deposit and remaining amounts are separate doubles, and nothing in this class
             * derives one from the others, so any relation between them has to be kept where they
             * are set.
             */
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
             * Per-ton freight and estimated weight are both stored, but this class never
             * multiplies them; any total built from them is computed by the caller.
             */
            public double getFreightPerTon() {
                return freightPerTon;
            }

            public void setFreightPerTon(double freightPerTon) {
                this.freightPerTon = freightPerTon;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Lists every field, including the region ids and wharf types, and ends with three
             * newlines, so rows printed through a list appear with blank lines between them.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id=" + id +
                        ", orderNo='" + orderNo + '\'' +
                        ", status=" + status +
                        ", statusDesc='" + statusDesc + '\'' +
                        ", payStatus=" + payStatus +
                        ", payStatusDesc='" + payStatusDesc + '\'' +
                        ", originId=" + originId +
                        ", originName='" + originName + '\'' +
                        ", originRegionName='" + originRegionName + '\'' +
                        ", targetRegionName='" + targetRegionName + '\'' +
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
                        ", remark='" + remark + '\'' +
                        ", totalAmount=" + totalAmount +
                        ", depositAmount=" + depositAmount +
                        ", remainingAmount=" + remainingAmount +
                        ", freightPerTon=" + freightPerTon +
                        ", weight=" + weight +
                        ", cnorCommented=" + cnorCommented +
                        ", crirCommented=" + crirCommented +
                        ", carrierId=" + carrierId +
                        ", unloadingEvidences=" + unloadingEvidences +
                        ", assigned=" + assigned +
                        ", shares=" + shares +
                        ", freightCalcMode=" + freightCalcMode +
                        ", transporterName=" + transporterName +
                        ", cargoCatgIcon=" + cargoCatgIcon +
                        ", originRegionId=" + originRegionId +
                        ", targetRegionId=" + targetRegionId +
                        ", originWharfType=" + originWharfType +
                        ", targetWharfType=" + targetWharfType +
                        '}'+"\n"+"\n"+"\n";
            }

            /**
             * Share settings for one order. It implements Serializable and holds only strings, so
             * Java serialization can write it as it is.
             */
            public static class SharesBean implements Serializable {
                /**
                 * 分享类型
                 */
                private String shareType;
                /**
                 * APPID
                 */
                private String appId;
                /**
                 * 版本类型
                 */
                private String versionType;
                /**
                 * 货主默认分享地址
                 */
                private String defaultUrl;

                /**
                 * 货主指定运力分享地址
                 */
                private String targetUrl;

                /**
                 * 小程序分享到朋友标题
                 */

            private String title;

                /**
                 * 小程序分享到朋友描述
                 */
                private String description;
                /**
                 * 小程序海报图片
                 */

                private String imgUrl;

                /**
                 * Prints all eight fields in quotes, so a null field shows as 'null'.
                 */
                @Override
                public String toString() {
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


                /**
                 * appId, versionType and shareType are kept as strings and are not checked against
                 * any list here.
                 */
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

                /**
                 * targetUrl and defaultUrl are separate fields; nothing here chooses between them.
                 */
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

                /**
                 * Image address string; nothing here loads or validates it.
                 */
                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }

    }

}
