package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class MessagesResult extends BaseBean {

    @Override
    public String toString() {
        return "MessagesResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        public static class RowsBean {

            private String title;
            private String content;
            private String createTime;
            private int readed;
            private int targetType;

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
