/*
 * Adds nothing to BaseBean and carries only the members it inherits.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class ContractsBean extends BaseBean {

}
