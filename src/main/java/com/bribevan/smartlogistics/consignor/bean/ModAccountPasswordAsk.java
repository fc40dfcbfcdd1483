/*
 * Request body holding oldPassword and password, written only through setters; nothing here reads
 * them back.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ModAccountPasswordAsk {
    private String oldPassword;
    private String password;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
