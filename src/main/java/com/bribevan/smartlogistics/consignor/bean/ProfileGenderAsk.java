/*
 * Request body with one int gender, 0 until set; toString prints it for logging.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class ProfileGenderAsk {
    private int gender;

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "ProfileGenderAsk{" +
                "gender=" + gender +
                '}';
    }
}
