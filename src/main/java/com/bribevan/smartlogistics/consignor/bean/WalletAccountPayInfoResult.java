/*
 * Response wrapping one DataBean of bank account details: an account name and number plus the
 * bank's name, branch name, branch number and address. DataBean has no toString, so the outer
 * toString prints it in the default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletAccountPayInfoResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WalletAccountPayInfoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * All six fields are strings that stay null when unset; each getter returns its field with no
     * formatting.
     */
    public static class DataBean {
        private String accountName;
        private String accountNumber;
        private String bankName;
        private String bankBranchName;
        private String bankBranchNumber;
        private String bankAddress;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public String getBankBranchNumber() {
            return bankBranchNumber;
        }

        public String getBankAddress() {
            return bankAddress;
        }
    }
}
