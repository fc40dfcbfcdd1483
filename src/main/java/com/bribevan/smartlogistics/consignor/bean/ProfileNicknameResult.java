/*
 * Result type that adds only a toString, which prints the inherited code and message fields.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ProfileNicknameResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileNicknameAsk{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
