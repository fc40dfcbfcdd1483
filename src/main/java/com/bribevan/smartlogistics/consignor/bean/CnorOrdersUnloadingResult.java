package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 提交完成卸货结果
 */
public class CnorOrdersUnloadingResult extends BaseBean {
}
