/*
 * Request describing a secure order to add: the order id, the cargo name, weight and value, both
 * ends of the route, the applicant and consignor with their mobiles, and the chosen company's id
 * and name. It is Serializable and filled through setters. toString prints all twelve fields.
 */
package com.bribevan.smartlogistics.consignor.bean;

import java.io.Serializable;

public class SecureOrderAddAsk implements Serializable {
    /**
     * orderId, weight, cargoAmount, companyId and companyName have setters but no getters in this
     * class, so their values come out here only through toString.
     */
    private Long orderId;
    private String cargoName;
    /**
     * weight and cargoAmount are boxed Doubles, so an unset value stays null and toString prints
     * null rather than 0.0. SecureOrderGetResult holds the same two values as primitive doubles.
     */
    private Double weight;
    private Double cargoAmount;
    private String originName;
    private String targetName;
    private String applicant;
    private String applicantMobile;
    private String consignorName;
    private String consignorMobile;
    /**
     * companyId is a String here, while SecureOrderCompanyListResult gives company ids as Long. A
     * caller copying one across has to convert it, for example Long 7 to "7".
     */
    private String companyId;
    private String companyName;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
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

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicantMobile() {
        return applicantMobile;
    }

    public void setApplicantMobile(String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getConsignorMobile() {
        return consignorMobile;
    }

    public void setConsignorMobile(String consignorMobile) {
        this.consignorMobile = consignorMobile;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String toString() {
        return "SecureOrderAddAsk{" +
                "orderId=" + orderId +
                ", cargoName='" + cargoName + '\'' +
                ", weight=" + weight +
                ", cargoAmount=" + cargoAmount +
                ", originName='" + originName + '\'' +
                ", targetName='" + targetName + '\'' +
                ", applicant='" + applicant + '\'' +
                ", applicantMobile='" + applicantMobile + '\'' +
                ", consignorName='" + consignorName + '\'' +
                ", consignorMobile='" + consignorMobile + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
