/*
 * Response type adding no fields; a parsed reply holds only BaseBean's values.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletRechargeCheckResult extends BaseBean {
}
