/*
 * Response whose data holds a single int status, which reads 0 when absent; no method here maps
 * this status to a label.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class SecureOrderStatusResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SecureOrderStatusResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
