/*
 * Request body with one avatar string, set through its setter and printed quoted by toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ProfileAvatarsAsk {
    private String avatar;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "ProfileAvatarsAsk{" +
                "avatar='" + avatar + '\'' +
                '}';
    }
}
