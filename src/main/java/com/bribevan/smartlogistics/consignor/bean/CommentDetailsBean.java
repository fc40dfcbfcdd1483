/*
 * Wraps one msg string, read through getMsg and never assigned here.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class CommentDetailsBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
