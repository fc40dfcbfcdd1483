/*
 * Response listing time slots, each a time string with an enabled flag. enabled defaults to false,
 * so a slot counts as off unless the field was set to true. Entries have no toString and print in
 * the default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class WharfTimeListResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WharfTimeListResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String time;
        private boolean enabled;

        public String getTime() {
            return time;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
