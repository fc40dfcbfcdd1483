/*
 * Response whose data is a list of entries, each holding only a boxed realPrice. The list and each
 * price may be null when absent, and code and message come from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class RechargeAmountsResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RechargeAmountsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private Double realPrice;

        public Double getRealPrice() {
            return realPrice;
        }
    }
}
