package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//装货未分配
public class OrdersLoadingResult extends BaseBean {
}
