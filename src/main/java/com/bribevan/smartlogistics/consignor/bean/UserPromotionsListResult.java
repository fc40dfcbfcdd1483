/*
 * Result for a paged promotion list: the data object carries offset, limit and total alongside the
 * rows of the current page. Each row describes a user through mobile, names, avatar, creation
 * time, an audit status and an optional nested transporter record describing a vessel. Several
 * getters map numeric codes to fixed display labels; the row's getAuditStatus scales the raw value
 * down by integer division before it is compared, while the transporter's audit status is compared
 * as stored. Int fields that are never set stay 0, which lands on the non-matching label in every
 * one of these mappings.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class UserPromotionsListResult extends BaseBean {

    /**
     * Null until set, in which case getData returns null and there are no rows to read.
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
        return "UserPromotionsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * Paging numbers are stored as given; nothing here checks that offset and the row count
         * fit within total.
         */
        private int offset;
        private int limit;
        private int total;
        /**
         * Rows of the current page; getRows returns this list itself, not a copy.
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

        /**
         * Rows print through RowsBean.toString, which in turn prints each nested transporter, so a
         * full page yields a long string.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "offset=" + offset +
                    ", limit=" + limit +
                    ", total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public static class RowsBean {

            private String mobile;
            private String realname;
            /**
             * Raw status exactly as set; toString prints this raw value, while getAuditStatus
             * returns it divided by 10.
             */
            private int auditStatus;
            private String nickname;
            private String avatar;
            private String createTime;
            /**
             * Nested vessel record; it stays null until set, and no getter here guards against
             * that.
             */
            private TransporterBean transporter;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            /**
             * Integer division truncates toward zero: a raw 10 or 19 gives 1, a raw 20 gives 2,
             * and a raw 5 gives 0. Because setAuditStatus stores the value without scaling,
             * copying getAuditStatus into setAuditStatus on another row shifts it, so a raw 10
             * becomes 1 and then reads back as 0.
             */
            public int getAuditStatus() {
                return auditStatus / 10;
            }

            /**
             * Only a scaled value of exactly 1, meaning raw values 10 through 19, yields the first
             * label; every other value, including 0 and 20, yields the second.
             */
            public String getAuditStatuStr() {
                if (getAuditStatus() == 1) {
                    return "已实名";
                }
                return "未实名";
            }

            /**
             * Stores the raw value unscaled; pass in the value as received, not the scaled getter
             * result.
             */
            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public TransporterBean getTransporter() {
                return transporter;
            }

            public void setTransporter(TransporterBean transporter) {
                this.transporter = transporter;
            }

            /**
             * Prints the raw auditStatus field, so a raw 15 appears here while getAuditStatus
             * reports 1; the transporter prints through its own toString, or as null.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "mobile='" + mobile + '\'' +
                        ", realname='" + realname + '\'' +
                        ", auditStatus=" + auditStatus +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", transporter=" + transporter +
                        '}';
            }

            /**
             * Vessel record holding codes for ship type, cockpit floor, cover device and audit
             * status, plus the three double measures dwct, holdDepth and fullDraft; the Str
             * getters turn each code into a fixed label.
             */
            public static class TransporterBean {

                private String mmsi;
                private String name;
                private String alias;
                private int shipType;
                private int cockpitFloor;
                private int coverDevice;
                private double dwct;
                private double holdDepth;
                private double fullDraft;
                /**
                 * Compared as stored by getAuditStatuStr, unlike the row-level status, which is
                 * divided by 10 first.
                 */
                private int auditStatus;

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

                public int getShipType() {
                    return shipType;
                }

                /**
                 * Codes 1 to 4 each map to their own label; any other value, including the unset
                 * 0, returns the fallback.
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
                 * Codes 1 and 2 fall through to the same label, 3 returns a different one, and any
                 * other value, including 0, returns a third label of its own.
                 */
                public String getCoverDeviceStr() {
                    switch (coverDevice) {

                        case 1:
                        case 2:
                            return "无";
                        case 3:
                            return "有";
                        default:
                            return "请选择";
                    }
                }

                /**
                 * Codes 1 to 6 each map to a distinct vessel type label; 0, or any value of 7 or
                 * above, returns the fallback.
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

                public void setShipType(int shipType) {
                    this.shipType = shipType;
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

                public double getDwct() {
                    return dwct;
                }

                public void setDwct(double dwct) {
                    this.dwct = dwct;
                }

                public double getHoldDepth() {
                    return holdDepth;
                }

                public void setHoldDepth(double holdDepth) {
                    this.holdDepth = holdDepth;
                }

                public double getFullDraft() {
                    return fullDraft;
                }

                public void setFullDraft(double fullDraft) {
                    this.fullDraft = fullDraft;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                /**
                 * Reads the stored code directly: 1 to 4 map to four fixed labels, and any other
                 * value, such as 0 or 5, returns the fallback label.
                 */
                public String getAuditStatuStr() {
                    switch (getAuditStatus()) {
                        case 1:
                            return "船舶认证通过";
                        case 2:
                            return "船舶认证未提交";
                        case 3:
                            return "船舶认证审核中";
                        case 4:
                            return "船舶认证被拒绝";
                        default:
                            return "船舶认证未知";
                    }
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                /**
                 * Prints the raw codes rather than the labels returned by the Str getters.
                 */
                @Override
                public String toString() {
                    return "TransporterBean{" +
                            "mmsi='" + mmsi + '\'' +
                            ", name='" + name + '\'' +
                            ", alias='" + alias + '\'' +
                            ", shipType=" + shipType +
                            ", cockpitFloor=" + cockpitFloor +
                            ", coverDevice=" + coverDevice +
                            ", dwct=" + dwct +
                            ", holdDepth=" + holdDepth +
                            ", fullDraft=" + fullDraft +
                            ", auditStatus=" + auditStatus +
                            '}';
                }
            }
        }
    }
}
