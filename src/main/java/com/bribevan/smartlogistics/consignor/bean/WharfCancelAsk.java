/*
 * Request holding the wharf order to cancel and the wharf user ID, with a toString for logging.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class WharfCancelAsk {

    private Long wharfOrderId;//码头单ID
    private Long wharfUserId;

    public Long getWharfOrderId() {
        return wharfOrderId;
    }

    public void setWharfOrderId(Long wharfOrderId) {
        this.wharfOrderId = wharfOrderId;
    }

    public Long getWharfUserId() {
        return wharfUserId;
    }

    public void setWharfUserId(Long wharfUserId) {
        this.wharfUserId = wharfUserId;
    }

    @Override
    public String toString() {
        return "WharfCancelAsk{" +
                "wharfOrderId=" + wharfOrderId +
                ", wharfUserId=" + wharfUserId +
                '}';
    }
}
