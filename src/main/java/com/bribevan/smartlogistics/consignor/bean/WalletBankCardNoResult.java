/*
 * Response whose data reuses BanksResult.DataBean instead of its own nested type; with no
 * toString, printing it uses the default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletBankCardNoResult extends BaseBean {
    private BanksResult.DataBean data;

    public BanksResult.DataBean getData() {
        return data;
    }
}
