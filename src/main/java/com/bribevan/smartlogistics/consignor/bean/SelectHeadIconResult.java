/*
 * Holds a response whose data is a list of entries, each carrying one url string, next to the code
 * and message inherited from BaseBean; toString prints all three but each entry in the default
 * Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SelectHeadIconResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SelectHeadIconResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
