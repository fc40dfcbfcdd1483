/*
 * Reply to a query on identity verification: the inherited code and message, plus a DataBean whose
 * raw status is grouped by tens into a message for the user.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * 是否已认证
 */
public class IsProfileIdentificationResult extends BaseBean {

    /**
     * data : {"auditStatus":20,"auditRemark":"你被拒绝了"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProfileAuthenticationResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private int auditStatus;
        private String auditRemark;

        /**
         * Integer division by 10 collapses the raw code. For example, 20 and 25 both give 2 and 5
         * gives 0, so a value passed to setAuditStatus does not come back unchanged.
         */
        public int getAuditStatus() {
            return auditStatus / 10;
        }

        /**
         * Works on the grouped value. Raw 10 to 19 means approved, 20 to 29 not submitted, 30 to
         * 39 under review and 40 to 49 rejected. Anything else is unknown, including 0 to 9 and
         * negatives such as -15, which truncates to -1.
         */
        public String getAuditStatuStr() {
            switch (getAuditStatus()) {
                case 1:
                    return "您的实名认证已审核通过";
                case 2:
                    return "您的实名认证未提交";
                case 3:
                    return "您的实名认证审核中";
                case 4:
                    return "您的实名认证被拒绝";
                default:
                    return "您的实名认证状态未知";
            }
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        /**
         * Prints the raw auditStatus field, not the divided value that getAuditStatus returns.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "auditStatus=" + auditStatus +
                    ", auditRemark='" + auditRemark + '\'' +
                    '}';
        }
    }
}
