/*
 * Request body for sending the bank-card binding verification code. It holds four strings: the
 * card holder, the ID card number, the phone number registered with the bank, and the card number.
 */
package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 发送绑定银行卡老版验证码
 */
public class BankCardsCodeSendAsk {
    private String cardHolder;
    private String idCardNo;
    private String bankCardPhoneNum;
    private String cardNo;


    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBankCardPhoneNum() {
        return bankCardPhoneNum;
    }

    public void setBankCardPhoneNum(String bankCardPhoneNum) {
        this.bankCardPhoneNum = bankCardPhoneNum;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        // All four values are printed in full, including the ID card number and the card number,
        // so logging this object writes them as given.
        return "BankCardsCodeSendAsk{" +
                "cardHolder='" + cardHolder + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", bankCardPhoneNum='" + bankCardPhoneNum + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}
