/*
 * Response to starting an account recharge, whose data carries the new bill's id and a pay-data
 * string.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class AccountRechargeResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AccountRechargeResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * This is a boxed Long, so it is null when the response has no id, and unboxing it into a
         * long then throws.
         */
        private Long billId;
        private String payData;

        public Long getBillId() {
            return billId;
        }

        public String getPayData() {
            return payData;
        }
    }
}
