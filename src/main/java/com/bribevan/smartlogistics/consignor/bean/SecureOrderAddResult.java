/*
 * Response to adding a secure order: data holds only a boxed Long id, which is null when absent,
 * alongside the code and message inherited from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class SecureOrderAddResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SecureOrderAddResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private Long id;

        public Long getId() {
            return id;
        }
    }
}
