package com.bribevan.smartlogistics.consignor.bean;

public class ProfileNicknameAsk {
}
