package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 重新从服务器上获取验证码
 */
public class CnorOrdersPayResendCaptchaResult extends BaseBean {
}
