/*
 * Declares a request type with no fields, so instances carry no data.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class cnorOrdersPayApplyAsk {
}
