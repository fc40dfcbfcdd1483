/*
 * One selectable payment choice: public fields for name, mode, icon resource id, amount, id and a
 * select flag, read and written directly with no accessors.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//银行卡/微信/支付宝的实体类
public class PaymentResult extends BaseBean {
    //银行卡 名字
    //    微信 名字
    //    支付宝 名字
    public String name;
    public String payMode;
    /**
     * Plain flag; nothing here keeps only one choice selected.
     */
    public boolean select;
    //图标资源id
    public int path;
    public double money;
    public long id;

    /**
     * Leaves out payMode, so two choices that differ only in mode print alike.
     */
    @Override
    public String toString() {
        return "PaymentResult{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", money='" + money + '\'' +
                ", select=" + select +
                '}';
    }
}
