/*
 * Withdrawal response carrying only code and message; its toString prints under the label
 * AccountRechargeResult, so search logs by that name.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 提现结果请求 AccountRechargeResult
 */
public class AccountWithdrawalResult extends BaseBean {

    @Override
    public String toString() {
        return "AccountRechargeResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
