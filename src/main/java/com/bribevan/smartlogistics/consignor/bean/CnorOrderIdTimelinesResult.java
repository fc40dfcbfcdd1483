/*
 * Response listing an order's timeline entries. Each entry has a creation time, content text and
 * two status strings, all kept as sent.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CnorOrderIdTimelinesResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorOrderIdTimelinesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * createTime is a String, so sorting or date arithmetic needs parsing first. Entries stay
         * in the order the response gives.
         */
        private String createTime;
        private String content;
        private String statuStr;
        private String statuStr2;

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getStatuStr() {
            return statuStr;
        }

        public String getStatuStr2() {
            return statuStr2;
        }
    }
}
