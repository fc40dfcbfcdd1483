/*
 * Request body with oldPassword and newPassword, each set by its setter and left null if never
 * set.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ModifyProfilePasswordAsk {
    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
