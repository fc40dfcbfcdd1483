/*
 * Response listing comment tags as Temp entries, whose public msg holds the text and isSelect a
 * flag that defaults to false. toString leaves the list out.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CnorCommentTagsResult extends BaseBean {
    private List<Temp> data;

    public List<Temp> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CnorCommentTagsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class Temp {

        public String msg;
        public boolean isSelect;
    }
}
