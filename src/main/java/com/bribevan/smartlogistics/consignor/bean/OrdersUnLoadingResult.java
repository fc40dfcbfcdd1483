package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//卸货未分配
public class OrdersUnLoadingResult extends BaseBean {
}
