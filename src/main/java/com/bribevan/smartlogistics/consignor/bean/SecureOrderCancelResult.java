/*
 * Result type whose toString prints the inherited code, msg and message fields; it declares no
 * state of its own.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class SecureOrderCancelResult extends BaseBean {

    @Override
    public String toString() {
        return "SecureOrderCancelResult{" +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
