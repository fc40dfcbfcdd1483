package com.bribevan.smartlogistics.consignor.ui.activity;

/**
 * 找回密码, opened from LoginActivity: the same form and requests as PasswordRetrievalSetActivity,
 * bound through its own PasswordRetrievalActivity_ViewBinding. On success it closes back to login.
 */
public class PasswordRetrievalActivity extends PasswordRetrievalSetActivity {
}
