package com.bribevan.smartlogistics.consignor.bean;

/**
 * <p>功能描述</p> 提交完成卸货
 */
public class CnorOrdersUnloadingAsk {
}
