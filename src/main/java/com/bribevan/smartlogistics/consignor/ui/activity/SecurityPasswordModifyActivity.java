package com.bribevan.smartlogistics.consignor.ui.activity;

/**
 * Changes the wallet security password: the old one, then the new one twice.
 */
public class SecurityPasswordModifyActivity extends SecurityPasswordSetActivity {

    @Override
    protected boolean isModify() {
        return true;
    }
}
