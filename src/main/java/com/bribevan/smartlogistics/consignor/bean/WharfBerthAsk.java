/*
 * Carries a berth booking request: the wharf and berth, the work time window, the transport order
 * and the consignor user. It implements Serializable and maps each field to a JSON key through
 * Gson annotations. The setters store values as given, with no checks.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WharfBerthAsk implements Serializable {

    /**
     * Both times are plain strings; no format is parsed, and nothing checks that the start comes
     * before the end.
     */
    @SerializedName("workStartTime")
    private String workStartTime;
    @SerializedName("workEndTime")
    private String workEndTime;
    /**
     * Every ID is a boxed Long, so an unset one stays null, and by default Gson leaves null fields
     * out of the JSON it writes.
     */
    @SerializedName("wharfId")
    private Long wharfId;
    @SerializedName("berthId")
    private Long berthId;
    @SerializedName("cwOrderId")
    private Long cwOrderId;//运输单号（ID）
    @SerializedName("consignorUserId")
    private Long consignorUserId;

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

    public Long getWharfId() {
        return wharfId;
    }

    public void setWharfId(Long wharfId) {
        this.wharfId = wharfId;
    }

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getCwOrderId() {
        return cwOrderId;
    }

    public void setCwOrderId(Long cwOrderId) {
        this.cwOrderId = cwOrderId;
    }

    public Long getConsignorUserId() {
        return consignorUserId;
    }

    public void setConsignorUserId(Long consignorUserId) {
        this.consignorUserId = consignorUserId;
    }

    @Override
    public String toString() {
        // Quotes the two time strings and prints the IDs bare, so unset fields show as
        // workStartTime='null' and wharfId=null.
        return "WharfBerthAsk{" +
                "workStartTime='" + workStartTime + '\'' +
                ", workEndTime='" + workEndTime + '\'' +
                ", wharfId=" + wharfId +
                ", berthId=" + berthId +
                ", cwOrderId=" + cwOrderId +
                ", consignorUserId=" + consignorUserId +
                '}';
    }
}
