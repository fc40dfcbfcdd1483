/*
 * Request body carrying username, password and clientType, set only through setters; fields left
 * unset stay null, and nothing here reads them back.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class LoginUserNameAsk {

    private String username;
    private String password;
    private String clientType;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
