/*
 * Adds no fields to BaseBean and overrides toString to print the inherited code and message under
 * a fixed literal label.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ModAccountPasswordResult extends BaseBean {

    @Override
    public String toString() {
        return "DelBankCardResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
