package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * 保单实体类
 */
public class OrdersInsuranceResult extends BaseBean {}
