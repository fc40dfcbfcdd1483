package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 开启在线支付4
 */
public class CnorOrdersPayApplyResult extends BaseBean {
}
