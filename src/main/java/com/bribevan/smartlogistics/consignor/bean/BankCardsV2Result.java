package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 发布货源界面： 发送绑定银行卡验证码
 */
public class BankCardsV2Result extends BaseBean {
}
