/*
 * Response wrapping a DataBean with two counts; unlike most of these results the inner bean has
 * its own toString, so logging the outer object shows total and verified instead of an Object
 * hash.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class UserPromotionsCountResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UserPromotionsCountResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /** Invited users, and those of them who are verified. */
        private int total;
        /**
         * Both counts default to 0 when unset, and nothing here keeps verified at or below total.
         */
        private int verified;

        public int getTotal() {
            return total;
        }

        public int getVerified() {
            return verified;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", verified=" + verified +
                    '}';
        }
    }
}
