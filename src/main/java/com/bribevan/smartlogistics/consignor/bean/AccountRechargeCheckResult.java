/*
 * Response to a recharge status check whose data holds one integer bill status alongside code and
 * message. toString shows data through DataBean's default Object representation.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class AccountRechargeCheckResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AccountRechargeCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private int billStatus;

        public int getBillStatus() {
            return billStatus;
        }
    }
}
