/*
 * Response carrying a user's profile: data holds one DataBean, with code and message inherited
 * from BaseBean. DataBean exposes its raw fields through getters and turns the stored audit code
 * into a single-digit status. Two label methods map that status to short and long Chinese texts.
 * Both label methods call getAuditStatus, so they stay in step with its division.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;

public class ProfileResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ProfileResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Serializable so a profile entry can go through Java serialization; every field is a String
     * or an int, so each one defaults to null or 0.
     */
    public static class DataBean implements Serializable {
        private String mobile;
        private String nickname;
        private String avatar;
        private String email;
        private int gender;
        private String realname;
        private String idCardNo;
        private int integral;
        private int auditStatus;
        private String consignOrgId;
        private String consignOrgName;

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public int getIntegral() {
            return integral;
        }

        public String getConsignOrgId() {
            return consignOrgId;
        }

        public String getConsignOrgName() {
            return consignOrgName;
        }

        // The backend code is a multiple of ten; its tens digit is the status (1 passed, 2 not submitted,
        // 3 under review, 4 rejected), as in IsProfileIdentificationResult.
        public int getAuditStatus() {
            // Integer division: 30 gives 3 (under review), 15 gives 1, and an unset field of 0
            // gives 0, which both label methods send to their default.
            return auditStatus / 10;
        }

        /**
         * Short label for the status; any result outside 1 to 4, including 0, falls to the unknown
         * label 未知.
         */
        public String getAuditStatuStr() {
            switch (getAuditStatus()) {
                case 1:
                    return "已实名";
                case 2:
                    return "未实名";
                case 3:
                    return "审核中";
                case 4:
                    return "被拒绝";
                default:
                    return "未知";
            }
        }

        public String getAuditStatuStrInfo() {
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
    }
}
