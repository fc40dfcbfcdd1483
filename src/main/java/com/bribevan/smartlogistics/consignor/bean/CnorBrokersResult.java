/*
 * Response holding a list of brokers, each row a name and a user type.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CnorBrokersResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorBrokersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String name;
            /**
             * A boxed Integer, so a row without a type returns null, and comparing it with ==
             * against an int literal then unboxes and throws.
             */
            private Integer userType;

            public String getName() {
                return name;
            }

            public Integer getUserType() {
                return userType;
            }
        }
    }
}
