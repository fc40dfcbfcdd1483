package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 接收订单
 */
public class CnorOrderIdReceivedResult extends BaseBean {
}
