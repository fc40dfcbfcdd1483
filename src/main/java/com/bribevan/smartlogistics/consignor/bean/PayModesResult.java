/*
 * Response wrapper holding a list of DataBean entries beside BaseBean's code and message; each
 * entry carries a code, name, logo URL, status, amount and a select flag.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class PayModesResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PayModesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * Gson maps the JSON key code onto codeX through this annotation; renaming codeX does not
         * affect parsing, but changing the annotation value does.
         */
        @SerializedName("code")
        private String codeX;
        private String name;
        private String logoUrl;
        /**
         * status is an int with a getter but no setter and reads 0 when absent; money is a boxed
         * Double that may be null.
         */
        private int status;
        private Double money;
        /**
         * select defaults to false and has a setter, so code can toggle it after the entry is
         * filled.
         */
        private boolean select;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getStatus() {
            return status;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
