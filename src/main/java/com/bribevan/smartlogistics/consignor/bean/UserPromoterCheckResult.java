/*
 * Response whose data is a single boolean read through isData; it is false whenever the field was
 * never assigned, as the Java default.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class UserPromoterCheckResult extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }

    @Override
    public String toString() {
        return "UserPromoterCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
