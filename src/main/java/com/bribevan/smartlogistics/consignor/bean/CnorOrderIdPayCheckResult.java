/*
 * Response to an order payment check whose data is a single boolean, false when absent; toString
 * prints it together with code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CnorOrderIdPayCheckResult extends BaseBean {

    private boolean data;

    public boolean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorOrderIdPayCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
