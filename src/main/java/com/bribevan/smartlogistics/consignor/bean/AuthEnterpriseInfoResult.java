package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class AuthEnterpriseInfoResult extends BaseBean {

    @Override
    public String toString() {
        return "AuthEnterpriseInfoResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
