package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * Adds no fields; toString reports only the inherited code and message.
 */
public class UserPasswordResult extends BaseBean {

    @Override
    public String toString() {
        return "UserPasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
