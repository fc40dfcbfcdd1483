package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 线下支付信息查询返回
 */
public class AccountOfflinePayInfoResult extends BaseBean {
}
