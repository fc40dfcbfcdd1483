/*
 * Carries only the inherited code and message; toString prints those two and nothing else.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//修改托盘
public class PalletsModifyResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileConsignOrgResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
