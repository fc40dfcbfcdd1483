package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 重新从服务器上获取验证码
 */
public class CnorOrdersPayResendCaptchaAsk {
}
