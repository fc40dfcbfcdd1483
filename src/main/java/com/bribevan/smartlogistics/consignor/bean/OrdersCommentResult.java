/*
 * Adds nothing to BaseBean; the inherited fields are its whole content.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class OrdersCommentResult extends BaseBean {
}
