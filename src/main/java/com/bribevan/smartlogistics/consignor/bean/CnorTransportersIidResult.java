/*
 * Holds the reply for one carrier's details: BaseBean's code and message plus a DataBean with
 * vessel figures and a nested DriverBean. Every field is a plain value reached through a getter
 * and setter, and no validation or cross-field rule is applied. Four *Str getters turn integer
 * codes into Chinese display labels through switch statements, and each has a fallback for codes
 * it does not list. The toString methods chain, so the outer one prints the vessel record and,
 * inside it, the driver.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * 查看承运方详情
 */
public class CnorTransportersIidResult extends BaseBean {

    /**
     * Null until setData is called; toString then prints data=null rather than throwing, because
     * string concatenation turns null into "null".
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints the code and message inherited from BaseBean, then the nested DataBean through its
     * own toString.
     */
    @Override
    public String toString() {
        return "CnorTransportersIidResult{" +
                " code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Vessel record made of identifiers, capacity and depth figures stored as doubles, and integer
     * codes that the *Str getters translate; the driver is a separate DriverBean that may be null.
     */
    public static class DataBean {

        private long id;
        private String mmsi;
        private String name;
        private String alias;
        private double dwct;
        private double holdDepth;
        private double fullDraft;
        /**
         * These integer codes are 0 when never set. getCockpitFloorStr, getCockpitTypeStr and
         * getShipTypeStr turn 0 into 未知, while getCoverDeviceStr turns it into 无.
         */
        private int cockpitFloor;
        private int cockpitType; //驾驶座
        private int coverDevice;
        private DriverBean driver;
        private int shipType;

        public int getCockpitFloor() {
            return cockpitFloor;
        }

        /**
         * Maps 1 to one and a half floors, 2 to two, 3 to two and a half and 4 to three; any other
         * value, including 0 and negatives, gives 未知 (unknown). It reads through
         * getCockpitFloor(), so the label follows whatever that getter returns.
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

        public int getShipType() {
            return shipType;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        /**
         * Codes 1 to 6 name a ship kind: bulk, self-unloading, tank, dry cargo, container and
         * multipurpose. Both 0 and every unlisted code return 未知, so the label cannot tell an
         * explicit 0 from an out-of-range value.
         */
        public String getShipTypeStr() {
            switch (shipType) {
                case 0:
                    return "未知";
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

        public int getCockpitType() {
            return cockpitType;
        }

        public void setCockpitType(int cockpitType) {
            this.cockpitType = cockpitType;
        }

        public int getCoverDevice() {
            return coverDevice;
        }

        public void setCoverDevice(int coverDevice) {
            this.coverDevice = coverDevice;
        }

        public DriverBean getDriver() {
            return driver;
        }

        public void setDriver(DriverBean driver) {
            this.driver = driver;
        }

        /**
         * Only 1 (one floor) and 2 (two floors) are named, and anything else is 未知. The scale
         * differs from getCockpitFloorStr, where 2 also means two floors but 1 means one and a
         * half.
         */
        public String getCockpitTypeStr() {
            switch (cockpitType) {
                case 1:
                    return "一层";
                case 2:
                    return "二层";
                default:
                    return "未知";
            }
        }

        /**
         * Codes 1 and 2 give 无 (none) and 3 gives 有 (present). Any other code falls out of the
         * switch and also returns 无, so 0 reads as none here, while the cargo row's version
         * returns 未知 for it.
         */
        public String getCoverDeviceStr() {
            switch (coverDevice) {
                case 1:
                case 2:
                    return "无";
                case 3:
                    return "有";
            }
            return "无";
        }

        /**
         * Prints the raw codes rather than their labels. The driver is printed through
         * DriverBean.toString, or as null when no driver is set.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", mmsi='" + mmsi + '\'' +
                    ", name='" + name + '\'' +
                    ", alias='" + alias + '\'' +
                    ", dwct=" + dwct +
                    ", holdDepth=" + holdDepth +
                    ", fullDraft=" + fullDraft +
                    ", cockpitType(del)=" + cockpitType +
                    ", cockpitFloor=" + cockpitFloor +
                    ", coverDevice=" + coverDevice +
                    ", driver=" + driver +
                    ", shipType=" + shipType +
                    '}';
        }

        /**
         * Driver attached to the vessel: an id, a mobile number, a nickname, an avatar string and
         * a star rating stored as a double with no range check.
         */
        public static class DriverBean {

            private long id;
            private String mobile;
            private String nickname;
            private String avatar;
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

            /**
             * Each string is wrapped in quotes, so an unset one prints as 'null'.
             */
            @Override
            public String toString() {
                return "DriverBean{" +
                        "id=" + id +
                        ", mobile='" + mobile + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", starRating=" + starRating +
                        '}';
            }
        }
    }
}
