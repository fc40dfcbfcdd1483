/*
 * Request body for submitting feedback: five string fields that a caller sets and reads back
 * through plain getters and setters. No field is checked or given a default here, so any field
 * left unset stays null.
 */
package com.bribevan.smartlogistics.consignor.bean;

/**
 * 意见反馈
 */
public class FeedbackAsk {

    /**
     * clientType : ANDROID
     * clientOs : 9
     * appType : CNOR
     * content : 感觉很好用哦
     */
    private String clientType;
    private String clientOs;
    private String appType;
    /**
     * mobile is not in the sample above, and it stays null unless setMobile is called.
     */
    private String mobile;
    private String content;

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientOs() {
        return clientOs;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Each string is wrapped in quotes, so an unset field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "FeedbackAsk{" +
                "clientType='" + clientType + '\'' +
                ", clientOs='" + clientOs + '\'' +
                ", appType='" + appType + '\'' +
                ", mobile='" + mobile + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
