/*
 * Response listing companies. Unlike the other results it has a setter for data, and each entry
 * has setters for id, name and sort. Code and message come from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SecureOrderCompanyListResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SecureOrderCompanyListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private Long id;
        private String name;
        private String logoUrl;
        /**
         * sort is a double with a setter but no getter, and logoUrl has a getter but no setter;
         * nothing in this class uses sort to order the list.
         */
        private double sort;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setSort(double sort) {
            this.sort = sort;
        }
    }
}
