/*
 * Adds no fields to BaseBean and overrides toString to print the inherited code and message under
 * a fixed label.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class MessagesReadsResult extends BaseBean {


    @Override
    public String toString() {
        return "MessagesReadsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

}
