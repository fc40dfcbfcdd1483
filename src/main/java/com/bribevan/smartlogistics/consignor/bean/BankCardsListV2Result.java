package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 发布货源界面：银行卡列表
 */
public class BankCardsListV2Result extends BaseBean {
}
