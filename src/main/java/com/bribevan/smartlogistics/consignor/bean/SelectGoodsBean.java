/*
 * Holds one selectable entry: a text label and a selected flag that starts false until setSelect
 * changes it.
 */
package com.bribevan.smartlogistics.consignor.bean;

public class SelectGoodsBean {
    private boolean isSelect;
    private String msg;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The no-arg form leaves msg null; the one-arg form sets only the label and keeps the flag
     * false.
     */
    public SelectGoodsBean() {

    }

    public SelectGoodsBean(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SelectGoodsBean{" +
                "isSelect=" + isSelect +
                ", msg='" + msg + '\'' +
                '}';
    }
}
