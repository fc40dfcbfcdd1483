package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 开启在线支付
 */
public class CnorOrderIdPayAsk {
    /**
     * Boxed so an unset category stays null rather than 0.
     */
    private Integer payCatg; //Yes Integer 支付方式 1-月结， 2-预付RealPay， 3-提货付，4- 在线支付（ZS.订单总金额XXX）， 5- 在线支付（平台专用）， 6- 在线支付（担保交易）， 7- 在线支付（快捷支付——中山），8- 线下支付（整车通道），9- 在线支付（余额支付——中山）， 10-在线支付（平台APP充值），11-在线支付（项目转账——中山）
    private String clientOs; //No String 客户端操作系统大类
    private String payMode;// No String 地上网关： 例如 “ZS.CB”, 地上网关为空（即不传,或传空字符串）时,跳转到默认的网关



    /**
     * Per the note below, 0 selects SMS verification and 1 face recognition. Null leaves it unset.
     */
    private Integer verifyMode;
    /**
     * Long rather than long, so null and 0 stay distinct. Per the note, 0 marks a card used for
     * the first time.
     */
    private Long bankId;//支付方式为”快捷支付“时： AZ.TXSP( ”必填  txsp 验证方式 0：短信验证 1：人脸识别）" -- bankId 若卡为首次使用，则传 0


    public Integer getVerifyMode() {
        return verifyMode;
    }

    public void setVerifyMode(Integer verifyMode) {
        this.verifyMode = verifyMode;
    }

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }



    public String getClientOs() {
        return clientOs;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public Integer getPayCatg() {
        return payCatg;
    }

    public void setPayCatg(Integer payCatg) {
        this.payCatg = payCatg;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public String toString() {
        return "CnorOrderIdPayAsk{" +
                "payCatg=" + payCatg +
                ", clientOs=" + clientOs +
                ", payMode='" + payMode + '\'' +
                ", verifyMode='" + verifyMode + '\'' +
                ", bankId='" + bankId + '\'' +
                '}';
    }
}
