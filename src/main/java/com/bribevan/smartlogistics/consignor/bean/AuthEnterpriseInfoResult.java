/*
 * Enterprise certification details: name, credit code, image list, audit status and audit remark.
 * getAuditStatuStr turns the numeric status into a display label, and the nested bean's toString
 * lists every field.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class AuthEnterpriseInfoResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AuthEnterpriseInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String name;
        private String creditCode;
        private List<String> images;
        private int auditStatus;
        private String auditRemark;

        public String getName() {
            return name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public List<String> getImages() {
            return images;
        }

        /** The backend sends 10/20/30/40; the tens digit is the state, as in ProfileResult. */
        public String getAuditStatuStr() {
            // Integer division keeps the tens digit: 10 gives 1 (已认证), 30 and 35 give 3 (审核中), and
            // 40 gives 4 (被拒绝). The values 20, 0 and 100, whose result is 10, all fall to 未认证, as
            // does any other result.
            switch (auditStatus / 10) {
                case 1:
                    return "已认证";
                case 3:
                    return "审核中";
                case 4:
                    return "被拒绝";
                default:
                    return "未认证";
            }
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", creditCode='" + creditCode + '\'' +
                    ", images=" + images +
                    ", auditStatus=" + auditStatus +
                    ", auditRemark='" + auditRemark + '\'' +
                    '}';
        }
    }
}
