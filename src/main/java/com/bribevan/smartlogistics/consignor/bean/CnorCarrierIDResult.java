package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CnorCarrierIDResult extends BaseBean {

    @Override
    public String toString() {
        return "CnorCarrierIDResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
