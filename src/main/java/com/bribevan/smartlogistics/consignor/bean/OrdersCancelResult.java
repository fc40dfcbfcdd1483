/*
 * Carries only the inherited code and message of a reply; toString prints those two.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class OrdersCancelResult extends BaseBean{

    @Override
    public String toString() {
        return "OrdersCancelResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
