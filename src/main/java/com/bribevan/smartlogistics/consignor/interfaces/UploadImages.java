/*
 * Response type with only BaseBean's code and message.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class UploadImages extends BaseBean {
}
