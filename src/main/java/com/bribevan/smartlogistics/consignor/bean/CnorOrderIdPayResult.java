/*
 * Response to an order payment request, whose data carries the order id, bill id, pay mode and a
 * pay-data string.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CnorOrderIdPayResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorOrderIdPayResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * Both ids are boxed Longs that are null when absent, so unboxing either into a long
         * throws NullPointerException.
         */
        private Long orderId;
        private Long billId;
        private String payMode;
        private String payData;

        public Long getOrderId() {
            return orderId;
        }

        public Long getBillId() {
            return billId;
        }

        public String getPayMode() {
            return payMode;
        }

        public String getPayData() {
            return payData;
        }
    }
}
