/*
 * Holds billId and code with getters only; nothing here assigns them, so they stay null unless set
 * reflectively.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class PayAllinInfoAsk {
    private String billId;
    private String code;

    public String getBillId() {
        return billId;
    }

    public String getCode() {
        return code;
    }
}
