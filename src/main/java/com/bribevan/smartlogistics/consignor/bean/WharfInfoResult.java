/*
 * Parses a reply that lists wharf bookings. Gson fills BaseBean's fields and turns the "data"
 * array into DataBean items, each with the wharf, berth, type, date and time window, unit price,
 * contact and order status. Unlike WharfDetailResult, the type and status codes are boxed
 * Integers, and there is no cargo, estimate or fleet data. toString prints the list through each
 * item's toString, together with the inherited code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class WharfInfoResult extends BaseBean {

    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so sorting or removing items through it changes this result.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("id")
        private Long id;
        @SerializedName("wharfName")
        private String wharfName;
        @SerializedName("wharfBerthSn")
        private String wharfBerthSn;
        @SerializedName("berthTypeValue")
        private Integer berthTypeValue;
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
        @SerializedName("contactsName")
        private String contactsName;
        @SerializedName("contactsPhone")
        private String contactsPhone;
        @SerializedName("orderStatusValue")
        private Integer orderStatusValue;
        @SerializedName("orderStatusDesc")
        private String orderStatusDesc;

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

        public Integer getBerthTypeValue() {
            return berthTypeValue;
        }

        public void setBerthTypeValue(Integer berthTypeValue) {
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

        public Integer getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(Integer orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        @Override
        public String toString() {
            // String fields are quoted and boxed numbers are not, so an item with only id 7 set
            // prints DataBean{id=7, wharfName='null', ..., berthTypeValue=null, ...}.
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
                    ", contactsName='" + contactsName + '\'' +
                    ", contactsPhone='" + contactsPhone + '\'' +
                    ", orderStatusValue=" + orderStatusValue +
                    ", orderStatusDesc='" + orderStatusDesc + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The list prints through AbstractCollection.toString, so two items appear as
        // data=[DataBean{...}, DataBean{...}], and a missing list as data=null.
        return "WharfInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
