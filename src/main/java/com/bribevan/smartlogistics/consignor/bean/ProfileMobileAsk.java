/*
 * Request holding a mobile number and a captcha, each set through a setter with no getter here;
 * toString prints both values in quotes.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ProfileMobileAsk {
    private String mobile;
    private String captcha;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "ProfileMobileAsk{" +
                "mobile='" + mobile + '\'' +
                ", captcha='" + captcha + '\'' +
                '}';
    }
}
