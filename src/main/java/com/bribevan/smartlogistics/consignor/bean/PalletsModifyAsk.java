/*
 * Holds the fields of a pallet change request as plain values with accessors. Nothing here fills,
 * signs or checks them, and each primitive reads 0 until set.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//修改托盘
public class PalletsModifyAsk extends BaseBean {

    /**
     * The request for changing a pallet. It has the same fields as the add request, plus the id of
     * the pallet to change.
     */
    private String nonceStr;
    private long originId;
    private String sign;
    private String token;
    private long targetId;
    private long cargoCatgId;
    private double weight;
    /**
     * Selects which pallet the request changes; as a primitive long it reads 0 when never set,
     * with no null state to mark it absent.
     */
    private long id;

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

    /**
     * Stores the weight as given, with no range check.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
