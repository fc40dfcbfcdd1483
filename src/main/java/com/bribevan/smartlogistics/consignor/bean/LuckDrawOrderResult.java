/*
 * Response wrapper adding one DataBean to BaseBean's code and message; toString prints all three.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class LuckDrawOrderResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckDrawOrderResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * orderId, orderStatus and expiredIn are primitives, so each reads 0 when left out; this
         * class does not fix the unit of expiredIn.
         */
        private long orderId;
        private int orderStatus;
        private long expiredIn;

        public long getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public long getExpiredIn() {
            return expiredIn;
        }
    }
}
