/*
 * Response that carries only the BaseBean code and message; toString prints both for logging.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 金额查询返回
 */
public class AccountResult extends BaseBean {


    @Override
    public String toString() {
        return "AccountResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
