/*
 * Empty result type; its fields and accessors all come from the base bean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletAccountPhoneBindResult extends BaseBean {
}
