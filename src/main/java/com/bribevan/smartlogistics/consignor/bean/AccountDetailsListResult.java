/*
 * Holds one page of account transaction records together with BaseBean's code and message. The
 * page sits in data as limit, offset, total and rows. Each row has an id, title, creation time,
 * trade mode text, trade status and total amount. The classes offer getters only.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class AccountDetailsListResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints data through DataBean's default Object.toString, which shows the class name and
        // hash rather than the rows.
        return "AccountDetailsListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The paging values come as sent. For example, offset 20 with 10 rows and a total of 35
         * leaves 5 records on later pages.
         */
        private int limit;
        private int offset;
        private int total;
        private List<RowsBean> rows;

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private long id;
            private String title;
            private String createTime;
            private String tradeModeStr;
            private int tradeStatus;
            private double totalAmount;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTradeModeStr() {
                return tradeModeStr;
            }

            public int getTradeStatus() {
                return tradeStatus;
            }

            public double getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
