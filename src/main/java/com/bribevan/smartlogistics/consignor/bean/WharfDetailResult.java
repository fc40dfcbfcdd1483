/*
 * Parses the detailed reply for one wharf booking. Gson fills BaseBean's fields and a DataBean
 * from "data", which carries the wharf and berth, the booking date and work window, unit price and
 * order status. It also holds cargo, contact, estimates, transporter and a list of fleet contacts
 * as FleetDataBean items. Values are stored as received and nothing is computed; the three
 * toString methods nest into one log line.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class WharfDetailResult extends BaseBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("currentDateTime")
        private String currentDateTime;

        @SerializedName("id")
        private Long id;
        @SerializedName("wharfName")
        private String wharfName;
        @SerializedName("wharfBerthSn")
        private String wharfBerthSn;
        /**
         * berthTypeValue and orderStatusValue are primitive ints, so an omitted or null key reads
         * as 0, which looks the same as a real code 0. WharfInfoResult keeps the same two values
         * as Integer, which stay null instead.
         */
        @SerializedName("berthTypeValue")
        private int berthTypeValue;
        @SerializedName("berthTypeName")
        private String berthTypeName;
        @SerializedName("bookingDate")
        private String bookingDate;
        @SerializedName("workStartTime")
        private String workStartTime;
        @SerializedName("workEndTime")
        private String workEndTime;
        @SerializedName("berthUnitPrice")
        private Double berthUnitPrice;
        @SerializedName("orderStatusDesc")
        private String orderStatusDesc;
        @SerializedName("orderStatusValue")
        private int orderStatusValue;
        @SerializedName("cargoTypeName")
        private String cargoTypeName;
        @SerializedName("contactsName")
        private String contactsName;
        @SerializedName("contactsPhone")
        private String contactsPhone;
        @SerializedName("estimateTonnage")
        private String estimateTonnage;
        @SerializedName("estimateAmount")
        private String estimateAmount;
        @SerializedName("transporterName")
        private String transporterName;
        @SerializedName("fleetData")
        private List<FleetDataBean> fleetData;

        public String getCurrentDateTime() {
            return currentDateTime;
        }

        public void setCurrentDateTime(String currentDateTime) {
            this.currentDateTime = currentDateTime;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getWharfName() {
            return wharfName;
        }

        public void setWharfName(String wharfName) {
            this.wharfName = wharfName;
        }

        public String getWharfBerthSn() {
            return wharfBerthSn;
        }

        public void setWharfBerthSn(String wharfBerthSn) {
            this.wharfBerthSn = wharfBerthSn;
        }

        public int getBerthTypeValue() {
            return berthTypeValue;
        }

        public void setBerthTypeValue(int berthTypeValue) {
            this.berthTypeValue = berthTypeValue;
        }

        public String getBerthTypeName() {
            return berthTypeName;
        }

        public void setBerthTypeName(String berthTypeName) {
            this.berthTypeName = berthTypeName;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public Double getBerthUnitPrice() {
            return berthUnitPrice;
        }

        public void setBerthUnitPrice(Double berthUnitPrice) {
            this.berthUnitPrice = berthUnitPrice;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public int getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(int orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public String getCargoTypeName() {
            return cargoTypeName;
        }

        public void setCargoTypeName(String cargoTypeName) {
            this.cargoTypeName = cargoTypeName;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getEstimateTonnage() {
            return estimateTonnage;
        }

        public void setEstimateTonnage(String estimateTonnage) {
            this.estimateTonnage = estimateTonnage;
        }

        public String getEstimateAmount() {
            return estimateAmount;
        }

        public void setEstimateAmount(String estimateAmount) {
            this.estimateAmount = estimateAmount;
        }

        public String getTransporterName() {
            return transporterName;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it show up in this bean and in
         * its toString.
         */
        public List<FleetDataBean> getFleetData() {
            return fleetData;
        }

        /**
         * Stores the given reference without copying it, so later changes to the caller's list are
         * reflected here.
         */
        public void setFleetData(List<FleetDataBean> fleetData) {
            this.fleetData = fleetData;
        }

        @Override
        public String toString() {
            // Prints currentDateTime near the end even though it is declared first, and wraps
            // fleetData in single quotes. One fleet entry prints as fleetData='[{contactName='A',
            // contactPhone='B'}]', and a null list as fleetData='null'.
            return "DataBean{" +
                    "id=" + id +
                    ", wharfName='" + wharfName + '\'' +
                    ", wharfBerthSn='" + wharfBerthSn + '\'' +
                    ", berthTypeValue=" + berthTypeValue +
                    ", berthTypeName='" + berthTypeName + '\'' +
                    ", bookingDate='" + bookingDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", berthUnitPrice=" + berthUnitPrice +
                    ", orderStatusDesc='" + orderStatusDesc + '\'' +
                    ", orderStatusValue=" + orderStatusValue +
                    ", cargoTypeName='" + cargoTypeName + '\'' +
                    ", contactsName='" + contactsName + '\'' +
                    ", contactsPhone='" + contactsPhone + '\'' +
                    ", estimateTonnage='" + estimateTonnage + '\'' +
                    ", estimateAmount='" + estimateAmount + '\'' +
                    ", transporterName='" + transporterName + '\'' +
                    ", currentDateTime='" + currentDateTime + '\'' +
                    ", fleetData='" + fleetData + '\'' +
                    '}';
        }

        public static class FleetDataBean {
            private String contactName;
            private String contactPhone;

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            @Override
            public String toString() {
                // Omits the class name, so an entry prints as {contactName='A', contactPhone='B'}
                // inside the enclosing list text.
                return "{" +
                        "contactName='" + contactName + '\'' +
                        ", contactPhone='" + contactPhone + '\'' +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // Adds the inherited code and message after the nested data text.
        return "WharfDetailResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
