/*
 * Carries only the inherited code and message, and toString prints just those two.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//添加托盘
public class PalletsAddResult extends BaseBean {

    @Override
    public String toString() {
        return "PalletsAddResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
