package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fleet entries go out as strings, while WharfDetailResult reads the same key as objects.
 */
public class WharfFleetAsk implements Serializable {

    @SerializedName("wharfOrderId")
    private Long wharfOrderId;//码头单ID
    /**
     * An empty list goes out as []; default Gson omits a null one.
     */
    @SerializedName("fleetData")
    private List<String> fleetData;

    public Long getWharfOrderId() {
        return wharfOrderId;
    }

    public void setWharfOrderId(Long wharfOrderId) {
        this.wharfOrderId = wharfOrderId;
    }

    public List<String> getFleetData() {
        return fleetData;
    }

    public void setFleetData(List<String> fleetData) {
        this.fleetData = fleetData;
    }

    @Override
    public String toString() {
        return "WharfFleetAsk{" +
                "wharfOrderId=" + wharfOrderId +
                ", fleetData=" + fleetData +
                '}';
    }
}
