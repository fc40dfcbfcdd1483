/*
 * Carries only the inherited code and message; toString prints both and nothing else.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//修改货主
public class ProfileConsignOrgResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileConsignOrgResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
