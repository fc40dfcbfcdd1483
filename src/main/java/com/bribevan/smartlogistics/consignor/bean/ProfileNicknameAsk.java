/*
 * Request holding a single nickname, set through its setter and readable here only through
 * toString, which prints it in quotes.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ProfileNicknameAsk {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "ProfileNicknameAsk{" +
                "nickname='" + nickname + '\'' +
                '}';
    }
}
