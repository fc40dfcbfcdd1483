/*
 * Response whose data is a single long beside BaseBean's code and message; it reads 0 when absent,
 * and toString prints all three.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class OrdersConfirmdResult extends BaseBean {

    private long data;

    public long getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OrdersConfirmdResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
