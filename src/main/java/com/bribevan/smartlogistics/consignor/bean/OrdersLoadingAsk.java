/*
 * Declares an empty class with no declared fields or methods.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class OrdersLoadingAsk {}
