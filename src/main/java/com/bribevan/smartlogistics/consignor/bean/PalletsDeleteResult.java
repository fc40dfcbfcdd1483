/*
 * Adds nothing to the inherited code and message except a toString that prints both.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//删除托盘
public class PalletsDeleteResult extends BaseBean {

    @Override
    public String toString() {
        return "PalletsDeleteResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

}
