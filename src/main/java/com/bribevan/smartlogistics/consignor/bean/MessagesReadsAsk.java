/*
 * Empty request type with no fields or methods, so an instance carries no data.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class MessagesReadsAsk {

}
