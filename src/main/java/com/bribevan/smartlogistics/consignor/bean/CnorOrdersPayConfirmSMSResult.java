package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 短信验证码确认结果
 */
public class CnorOrdersPayConfirmSMSResult extends BaseBean {
}
