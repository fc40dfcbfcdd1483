/*
 * Response wrapper whose DataBean carries a starRating, a tags list, content and createTime, all
 * read through getters only.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class OrdersCommentListResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * starRating reads 0 when absent, while tags, content and createTime stay null; createTime
         * is kept as a raw string and is not parsed into a date here.
         */
        private int starRating;
        private List<String> tags;
        private String content;
        private String createTime;

        public int getStarRating() {
            return starRating;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    @Override
    public String toString() {
        return "OrdersCommentListResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
