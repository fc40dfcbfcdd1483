/*
 * Response that carries only BaseBean's code and message and no payload; toString prints those
 * two.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class AccountDetailsResult extends BaseBean {

    @Override
    public String toString() {
        return "AccountDetailsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
