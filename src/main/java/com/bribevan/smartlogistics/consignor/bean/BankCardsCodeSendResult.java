/*
 * Response to the verification-code request. Code and message come from BaseBean, and the nested
 * DataBean holds one string, tranceNum. SerializedName ties each field to its JSON key.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

/**
 * <p>功能描述</p> 发送绑定银行卡验证码
 */
public class BankCardsCodeSendResult extends BaseBean {
    /**
     * Gson leaves this field null when the response has no data key, so check it before calling
     * getTranceNum.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BankCardsCodeSendResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * The JSON key is spelled exactly as written, and it must stay that way to match the
         * response.
         */
        @SerializedName("tranceNum")
        private String tranceNum;

        public String getTranceNum() {
            return tranceNum;
        }

        public void setTranceNum(String tranceNum) {
            this.tranceNum = tranceNum;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "tranceNum='" + tranceNum + '\'' +
                    '}';
        }
    }
}
