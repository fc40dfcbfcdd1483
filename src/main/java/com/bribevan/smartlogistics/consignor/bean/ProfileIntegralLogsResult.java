/*
 * Response wrapper for a list of integral log rows: DataBean holds total and rows, and each row
 * carries an integral amount, a remark and a createTime string.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class ProfileIntegralLogsResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ProfileIntegralLogsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * total reads 0 and rows null when absent; total is stored apart from rows, so rows.size()
         * need not match it.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * integral is a plain int, 0 when absent, and createTime stays an unparsed string.
             */
            private int integral;
            private String remark;
            private String createTime;

            public int getIntegral() {
                return integral;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
