/*
 * Adds no fields to BaseBean and overrides toString to print the inherited code and message under
 * a fixed literal label.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ModifyProfilePasswordResult extends BaseBean {

    @Override
    public String toString() {
        return "ModifyProfilePasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
