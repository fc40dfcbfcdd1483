package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * Adds no fields; toString reports only the inherited code and message.
 */
public class UserLogoutResult extends BaseBean {

    @Override
    public String toString() {
        return "UserLogoutResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
