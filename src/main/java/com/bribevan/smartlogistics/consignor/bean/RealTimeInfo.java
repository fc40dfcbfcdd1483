/*
 * Response with a homeUrl string and a list of rows, each carrying only a title; code and message
 * come from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RealTimeInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RealTimeInfo{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String homeUrl;
        private List<RowsBean> rows;

        public String getHomeUrl() {
            return homeUrl;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Each row is Serializable and holds only a String, so a row can go through Java
         * serialization on its own; DataBean itself is not Serializable.
         */
        public static class RowsBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
