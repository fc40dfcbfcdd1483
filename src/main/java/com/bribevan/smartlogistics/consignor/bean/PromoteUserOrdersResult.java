/*
 * Response describing one order: data holds a DataBean with route, cargo, schedule, price and
 * party details, plus nested carrier, consignor and vessel beans and lists of subsidies and
 * timeline entries. Most fields come out through plain getters. Several int codes (order status,
 * period type, cockpit floor, cover device, ship type, subsidy type) have no getter and are read
 * only through switch methods that return fixed Chinese labels, with 未知 for any unmatched value.
 * Code and message come from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class PromoteUserOrdersResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PromoteUserOrdersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Primitive fields read 0 when a value is absent, while the boxed Integer fields (the two
     * wharf types and freightCalcMode) read null, so callers of those getters have to handle null.
     */
    public static class DataBean {
        private long id;
        /**
         * Matched as-is by getStatuStr, not divided by ten as ProfileResult does with its audit
         * status.
         */
        private int status;
        private String originName;
        private String originRegionName;
        /**
         * Coordinates are doubles defaulting to 0.0, so an absent location reads as 0,0 rather
         * than null.
         */
        private double originLongitude;
        private double originLatitude;
        private Integer originWharfType;
        private String targetName;
        private String targetRegionName;
        private double targetLongitude;
        private double targetLatitude;
        private Integer targetWharfType;
        private String cargoCatgName;
        private String cargoWeightName;
        /**
         * periodType, cockpitFloor and coverDevice have no getters; their only readers here are
         * the matching label methods below.
         */
        private int periodType;
        private int periodDays;
        /**
         * Times are kept as strings with no parsing here, so their format is whatever the data
         * supplies.
         */
        private String planLoadingBeginTime;
        private String planLoadingEndTime;
        private int cockpitFloor;
        private int coverDevice;
        private float holdDepth;
        private double planMaxAmount;
        private double planMinAmount;
        private String remark;
        private double depositAmount;
        private double remainingAmount;
        private double freightPerTon;
        /**
         * freightTotalAmount is stored as received, not computed here from weight and
         * freightPerTon.
         */
        private double weight;
        private double freightTotalAmount;
        private double serviceFeeTotalAmount;
        private Integer freightCalcMode;
        private int assigned;
        private CarrierBean carrier;
        private ConsignorBean consignor;
        private TransporterBean transporter;
        private String unloadingTime;
        private String endTime;
        private String createTime;
        /**
         * Either list may be null when absent; no method here replaces a missing list with an
         * empty one.
         */
        private List<SubsidyItemsBean> subsidyItems;
        private List<TimelinesBean> timelines;

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getOriginName() {
            return originName;
        }

        public String getOriginRegionName() {
            return originRegionName;
        }

        public double getOriginLongitude() {
            return originLongitude;
        }

        public double getOriginLatitude() {
            return originLatitude;
        }

        public Integer getOriginWharfType() {
            return originWharfType;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getTargetRegionName() {
            return targetRegionName;
        }

        public double getTargetLongitude() {
            return targetLongitude;
        }

        public double getTargetLatitude() {
            return targetLatitude;
        }

        public Integer getTargetWharfType() {
            return targetWharfType;
        }

        public String getCargoCatgName() {
            return cargoCatgName;
        }

        public String getCargoWeightName() {
            return cargoWeightName;
        }

        public int getPeriodDays() {
            return periodDays;
        }

        public String getPlanLoadingBeginTime() {
            return planLoadingBeginTime;
        }

        public String getPlanLoadingEndTime() {
            return planLoadingEndTime;
        }

        public float getHoldDepth() {
            return holdDepth;
        }

        public double getPlanMaxAmount() {
            return planMaxAmount;
        }

        public double getPlanMinAmount() {
            return planMinAmount;
        }

        public String getRemark() {
            return remark;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public double getRemainingAmount() {
            return remainingAmount;
        }

        public double getFreightPerTon() {
            return freightPerTon;
        }

        public double getWeight() {
            return weight;
        }

        public double getFreightTotalAmount() {
            return freightTotalAmount;
        }

        public double getServiceFeeTotalAmount() {
            return serviceFeeTotalAmount;
        }

        public Integer getFreightCalcMode() {
            return freightCalcMode;
        }

        public int getAssigned() {
            return assigned;
        }

        public CarrierBean getCarrier() {
            return carrier;
        }

        public ConsignorBean getConsignor() {
            return consignor;
        }

        public TransporterBean getTransporter() {
            return transporter;
        }

        public String getUnloadingTime() {
            return unloadingTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<SubsidyItemsBean> getSubsidyItems() {
            return subsidyItems;
        }

        public List<TimelinesBean> getTimelines() {
            return timelines;
        }

        /**
         * Maps the single-digit codes 1 to 3 and the two-digit codes 10, 21 to 24 and 30 to 37.
         * Codes 1 and 10 give the same label 已完成. Code 2 gives a plain 取消, while 21 to 24 name the
         * cause of the cancellation. Codes 20, 25 to 29 and an unset 0 all fall to 未知. For
         * example, status 23 returns 货主取消 and 33 returns 待确认磅单.
         */
        public String getStatuStr() {
            switch (status) {
                case 1:
                    return "已完成";
                case 2:
                    return "取消";
                case 3:
                    return "进行中";
                case 10:
                    return "已完成";
                case 21:
                    return "未支付超时取消";
                case 22:
                    return "未接单超时取消";
                case 23:
                    return "货主取消";
                case 24:
                    return "船家取消";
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
                default:
                    return "未知";
            }
        }

        /**
         * Only 1 and 2 have labels; the unset value 0 and anything else return 未知.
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

        /**
         * Codes 1 to 4 map to four cockpit-floor labels in rising order. TransporterBean repeats
         * the same switch for the vessel's own field, so adding a code means editing both.
         */
        public String getCockpitFloorStr() {
            switch (cockpitFloor) {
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
         * Codes 1 and 2 share the label 无 through the case fall-through, 3 gives 有, and 0 or any
         * other value gives 未知; TransporterBean repeats this switch.
         */
        public String getCoverDeviceStr() {
            switch (coverDevice) {
                case 1:
                case 2:
                    return "无";
                case 3:
                    return "有";
                default:
                    return "未知";
            }
        }

        /**
         * Carrier party of the order, with a long id, contact and display fields, and a double
         * star rating that reads 0.0 when absent.
         */
        public static class CarrierBean {
            private long id;
            private String mobile;
            private String nickname;
            private String avatar;
            private double starRating;

            public long getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public double getStarRating() {
                return starRating;
            }
        }

        /**
         * Same shape as CarrierBean except that it has no id field.
         */
        public static class ConsignorBean {
            private String mobile;
            private String nickname;
            private String avatar;
            private double starRating;

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public double getStarRating() {
                return starRating;
            }
        }

        /**
         * The vessel on the order; shipType, cockpitFloor and coverDevice are reachable only
         * through the three label methods. Its holdDepth is a double, unlike the float holdDepth
         * on DataBean.
         */
        public static class TransporterBean {
            private long id;
            private String mmsi;
            private String name;
            private String alias;
            private int shipType;
            private int cockpitFloor;
            private int coverDevice;
            private double dwct;
            private double holdDepth;
            private double fullDraft;

            public long getId() {
                return id;
            }

            public String getMmsi() {
                return mmsi;
            }

            public String getName() {
                return name;
            }

            public String getAlias() {
                return alias;
            }

            public double getDwct() {
                return dwct;
            }

            public double getHoldDepth() {
                return holdDepth;
            }

            public double getFullDraft() {
                return fullDraft;
            }

            /**
             * Codes 1 to 6 map to six ship-type labels, for example shipType 5 returns 集装箱船; 0 and
             * anything else return 未知.
             */
            public String getShipTypeStr() {
                switch (shipType) {
                    case 1:
                        return "散货船";
                    case 2:
                        return "自卸船";
                    case 3:
                        return "罐装船";
                    case 4:
                        return "干货船";
                    case 5:
                        return "集装箱船";
                    case 6:
                        return "多用途船";
                    default:
                        return "未知";
                }
            }

            /**
             * Reads the vessel's cockpitFloor, not the order's, though the mapping is the same as
             * in DataBean.getCockpitFloorStr.
             */
            public String getCockpitFloorStr() {
                switch (cockpitFloor) {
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
             * Reads the vessel's coverDevice; 1 and 2 both give 无, as in
             * DataBean.getCoverDeviceStr.
             */
            public String getCoverDeviceStr() {
                switch (coverDevice) {
                    case 1:
                    case 2:
                        return "无";
                    case 3:
                        return "有";
                    default:
                        return "未知";
                }
            }
        }

        /**
         * One subsidy line: a numeric type shown through getTypeStr, a client-type label that
         * arrives as text, and an amount that reads 0.0 when absent.
         */
        public static class SubsidyItemsBean {
            private int type;
            private String clientTypeStr;
            private double subsidyAmount;

            public String getClientTypeStr() {
                return clientTypeStr;
            }

            public double getSubsidyAmount() {
                return subsidyAmount;
            }

            /**
             * Types 1 to 3 have labels; for instance type 2 returns 每吨/柜, and 0 or any other value
             * returns 未知.
             */
            public String getTypeStr() {
                switch (type) {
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
        }

        /**
         * A timeline entry whose status label arrives as text in statuStr2 rather than as a code,
         * so the getStatuStr mapping is not applied to it.
         */
        public static class TimelinesBean {
            private String statuStr2;
            private String content;
            private String createTime;

            public String getStatuStr2() {
                return statuStr2;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
