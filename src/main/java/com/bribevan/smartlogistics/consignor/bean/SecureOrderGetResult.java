/*
 * Response whose data is a list of secure-order entries. Each entry has a title and content, the
 * cargo, route, applicant, consignor and company fields that SecureOrderAddAsk carries, and links
 * to a policy and an invoice. All fields are read-only through getters, and code and message come
 * from BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SecureOrderGetResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SecureOrderGetResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String title;
        private String content;
        private String cargoName;
        /**
         * weight and cargoAmount are primitive doubles here, so an absent value reads 0.0, whereas
         * SecureOrderAddAsk keeps them as nullable Doubles.
         */
        private double weight;
        private double cargoAmount;
        private String originName;
        private String targetName;
        private String applicant;
        private String applicantMobile;
        private String consignorName;
        private String consignorMobile;
        /**
         * Only companyName is kept; the company id that SecureOrderAddAsk sends has no counterpart
         * here.
         */
        private String companyName;
        /**
         * The two URLs are plain strings with no parsing or checks here, and either may be null.
         */
        private String insurancePolicyUrl;
        private String invoiceUrl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCargoName() {
            return cargoName;
        }

        public double getWeight() {
            return weight;
        }

        public double getCargoAmount() {
            return cargoAmount;
        }

        public String getOriginName() {
            return originName;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getApplicant() {
            return applicant;
        }

        public String getApplicantMobile() {
            return applicantMobile;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public String getConsignorMobile() {
            return consignorMobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getInsurancePolicyUrl() {
            return insurancePolicyUrl;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }
    }
}
