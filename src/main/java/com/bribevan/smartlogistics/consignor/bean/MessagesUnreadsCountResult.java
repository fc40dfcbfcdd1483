/*
 * Response whose data is a bare int count beside BaseBean's code and message; it reads 0 when
 * absent, and toString prints all three.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class MessagesUnreadsCountResult extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MessagesUnreadsCountResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
