package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 发布货源时根据货物大类ID查询货物小类接口-接口2
 */
public class CargoCatgsUpdataResult extends BaseBean {
}
