package com.bribevan.smartlogistics.consignor.bean;

/**
 * 获取货盘列表
 */
public class CrirPalletsListAsk {

}
