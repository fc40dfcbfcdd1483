package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 账户余额返回
 */
public class AccountBalaceResult extends BaseBean {
}
