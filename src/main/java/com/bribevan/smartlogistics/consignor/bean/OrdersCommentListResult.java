package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class OrdersCommentListResult extends BaseBean {

    @Override
    public String toString() {
        return "OrdersCommentListResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
