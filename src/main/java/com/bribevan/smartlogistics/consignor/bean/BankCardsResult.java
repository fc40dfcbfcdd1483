/*
 * Response listing the user's bank cards, each with an id, bank name, logo and card number;
 * toString prints the list through its entries' default Object.toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class BankCardsResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BankCardsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private long id;
        private String bankName;
        private String bankLogo;
        private String cardNo;
        /**
         * Defaults to false and is the only field here with a setter.
         */
        private boolean check;

        public long getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
