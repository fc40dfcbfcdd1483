package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ProfileIntegralLogsResult extends BaseBean {
}
