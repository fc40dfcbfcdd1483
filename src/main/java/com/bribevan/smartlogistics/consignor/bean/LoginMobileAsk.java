/*
 * Request body with setters only; any of mobile, captcha or clientType left unset stays null when
 * the object is serialized.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class LoginMobileAsk {

    private String mobile;
    private String captcha;
    private String clientType;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
