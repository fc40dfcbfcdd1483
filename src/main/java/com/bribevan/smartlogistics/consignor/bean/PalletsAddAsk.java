/*
 * Holds the fields of a pallet add request: origin, target and cargo category ids, a weight, and
 * the nonceStr, sign and token strings. Each field has a getter and setter, and toString prints
 * them together. Nothing here fills, computes or checks any value, so the caller sets all of them.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//添加托盘
public class PalletsAddAsk extends BaseBean {

    /**
     * nonceStr, sign and token are only carried; this class does not build the signature from the
     * other fields.
     */
    private String nonceStr;
    private long originId;
    private String sign;
    private String token;
    private long targetId;
    private long cargoCatgId;
    /**
     * Weight as a double; 0.0 when never set, with no range check.
     */
    private double weight;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public long getOriginId() {
        return originId;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getCargoCatgId() {
        return cargoCatgId;
    }

    public void setCargoCatgId(long cargoCatgId) {
        this.cargoCatgId = cargoCatgId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "PalletsAddAsk{" +
                "nonceStr='" + nonceStr + '\'' +
                ", originId=" + originId +
                ", sign='" + sign + '\'' +
                ", token='" + token + '\'' +
                ", targetId=" + targetId +
                ", cargoCatgId=" + cargoCatgId +
                ", weight=" + weight +
                '}';
    }
}
