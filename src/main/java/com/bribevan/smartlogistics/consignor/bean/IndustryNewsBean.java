/*
 * Value object filled in one step by its constructor; only title and msg can be read back, while
 * index and select are stored but have no getters.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class IndustryNewsBean {

    private String title;
    private String msg;
    private int index;
    private boolean select;

    public IndustryNewsBean(String title, String msg, int index, boolean select) {
        this.title = title;
        this.msg = msg;
        this.index = index;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
