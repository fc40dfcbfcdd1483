/*
 * Response whose data is one string; toString wraps it in quotes, so an unset value prints as
 * data='null'.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WharfBerthResult extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WharfBerthResult{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
