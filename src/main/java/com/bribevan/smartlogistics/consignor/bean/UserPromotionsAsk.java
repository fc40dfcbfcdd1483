/*
 * Request carrying a code and a clientType string, both set through setters; toString quotes each
 * value, so an unset field prints as 'null'.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class UserPromotionsAsk {
    private String code;
    private String clientType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        return "UserPromotionsAsk{" +
                "code='" + code + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
