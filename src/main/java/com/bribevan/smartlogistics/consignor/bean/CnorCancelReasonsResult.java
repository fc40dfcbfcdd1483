/*
 * Response listing cancel reasons as Content entries with public fields: the text in msg and a
 * select flag that defaults to false. toString leaves the list out.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CnorCancelReasonsResult extends BaseBean {
    private List<Content> data;

    public List<Content> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorCancelReasonsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class Content {

        public String msg;
        public boolean select;
    }
}
