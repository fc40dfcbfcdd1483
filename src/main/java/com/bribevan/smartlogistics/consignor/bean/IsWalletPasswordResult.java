/*
 * Result with no fields of its own; callers read only the inherited code and message, which
 * toString prints.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class IsWalletPasswordResult extends BaseBean {

    @Override
    public String toString() {
        return "IsWalletPasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
