/*
 * Response wrapper for a paged list of messages: DataBean holds offset, total and the rows of one
 * page, and toString prints data, code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class MessagesResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MessagesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * offset and total read 0 when absent and rows stays null, so callers check rows for null
         * before iterating it.
         */
        private int offset;
        private int total;
        private List<RowsBean> rows;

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
            private String content;
            private String createTime;
            /**
             * readed and targetType are plain ints, so an omitted value reads 0; this class does
             * not define which numbers mean read or which target.
             */
            private int readed;
            private int targetType;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getReaded() {
                return readed;
            }

            public int getTargetType() {
                return targetType;
            }
        }
    }
}
