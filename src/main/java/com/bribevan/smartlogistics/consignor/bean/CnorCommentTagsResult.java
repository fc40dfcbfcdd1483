package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class CnorCommentTagsResult extends BaseBean {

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
