package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CnorCancelReasonsResult extends BaseBean {

    @Override
    public String toString() {
        return "CnorCancelReasonsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class Content {

        public String msg;
        public boolean select;
    }
}
