package com.bribevan.smartlogistics.consignor.bean;

//卸货未分配
public class OrdersUnLoadingAsk {
}
