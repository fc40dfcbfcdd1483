package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 短信验证码确认
 */
public class CnorOrdersPayConfirmSMSAsk {


    /**
     * Boxed so it can be sent unset. This list ends at 9, unlike the one in CnorOrderIdPayAsk.
     */
    private Integer payCatg;//  No  支付方式 支付方式 1-月结， 2-预付RealPay， 3-提货付，4- 在线支付（ZS.对公银行：支付总金额），5- 在线支付（通道名），6- 在线支付（担保交易），7- 在线支付（快捷支付—中山），8- 线下支付（整车通道），9- 在线支付（余额支付—中山）
    /**
     * Boxed, so an unset id stays null instead of 0.
     */
    private Long billId;//      No  流水 Id
    private String captcha;//  Yes String  验证码

    public Integer getPayCatg() {
        return payCatg;
    }

    public void setPayCatg(Integer payCatg) {
        this.payCatg = payCatg;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "CnorOrdersPayConfirmSMSAsk{" +
                "payCatg=" + payCatg +
                ", billId=" + billId +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
