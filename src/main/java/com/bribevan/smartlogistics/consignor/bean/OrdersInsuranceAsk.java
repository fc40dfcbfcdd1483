/*
 * Request body carrying one insuranceId string, set by its setter.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class OrdersInsuranceAsk {

    private String insuranceId;

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }
}
