/*
 * Request body with tranceNum and verificationCode strings, each set through its own setter and
 * never read here.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class MyBankCardsAsk {
    private String tranceNum;
    private String verificationCode;

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
