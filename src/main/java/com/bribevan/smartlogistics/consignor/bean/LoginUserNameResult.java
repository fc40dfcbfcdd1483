/*
 * Response wrapper adding a DataBean with a numeric id and a token to BaseBean's code and message;
 * the nested DataBean has no toString, so data prints as a class name and hash.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class LoginUserNameResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LoginUserNameResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private long id;
        private String token;

        public long getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
