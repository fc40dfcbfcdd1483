/*
 * Request built by setting a mobile number, password and captcha; there are no getters, and
 * toString prints all three fields in quotes.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class UserPasswordAsk {
    private String mobile;
    private String password;
    private String captcha;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "UserPasswordAsk{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
