/*
 * Request body carrying the editable fields of an order: cargo name, amount and weight, origin and
 * target names, loading time, a vessel identifier, and the order, record and transporter ids.
 * Gson's SerializedName annotations bind each field to the JSON key of the same name, so a Java
 * field can be renamed without changing the wire format as long as its annotation stays. Every
 * field is a boxed type, so any value left unset stays null rather than 0. Implementing
 * Serializable lets the whole object pass through Java serialization.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecureOrderUpdateAsk implements Serializable {

    /**
     * Each key matches its field name exactly; change the annotation, not the field name, if the
     * JSON contract changes.
     */
    @SerializedName("cargoAmount")
    private Double cargoAmount;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("id")
    private Long id;
    @SerializedName("loadingTime")
    private String loadingTime;
    @SerializedName("mmsi")
    private String mmsi;
    @SerializedName("orderId")
    private Long orderId;
    @SerializedName("originName")
    private String originName;
    @SerializedName("targetName")
    private String targetName;
    @SerializedName("transporterId")
    private Long transporterId;
    @SerializedName("weight")
    private Double weight;

    /**
     * Loading time is held as a plain string; no parsing or format check happens in this class.
     */
    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public Double getCargoAmount() {
        return cargoAmount;
    }

    public void setCargoAmount(Double cargoAmount) {
        this.cargoAmount = cargoAmount;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    @SerializedName("targetName")
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * orderId and id are separate values; nothing here derives one from the other.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Long transporterId) {
        this.transporterId = transporterId;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    /**
     * Lists orderId before id and ends with loadingTime, an order that differs from the field
     * declarations; any null field prints as the text null.
     */
    @Override
    public String toString() {
        return "SecureOrderUpdateAsk{" +
                "orderId=" + orderId +
                ", id=" + id +
                ", cargoName='" + cargoName + '\'' +
                ", weight='" + weight + '\'' +
                ", cargoAmount=" + cargoAmount +
                ", originName='" + originName + '\'' +
                ", targetName='" + targetName + '\'' +
                ", transporterId=" + transporterId +
                ", mmsi='" + mmsi + '\'' +
                ", loadingTime='" + loadingTime + '\'' +
                '}';
    }
}
