/*
 * Response listing banks, each with a name, a logo and a check flag.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class BanksResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Leaves out data, so logging this result shows only code and message.
        return "BanksResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String name;
        private String logo;
        /**
         * Defaults to false and is the only field here with a setter.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
