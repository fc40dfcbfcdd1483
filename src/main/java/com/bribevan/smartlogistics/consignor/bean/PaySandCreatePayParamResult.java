package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//获取支付参数
public class PaySandCreatePayParamResult extends BaseBean {
}
