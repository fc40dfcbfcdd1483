/*
 * Serializable general-purpose holder with public fields of many types. One constructor sets only
 * str and bool; toString prints only some of the fields.
 */
package com.bribevan.smartlogistics.consignor.bean;

import java.io.Serializable;

/**
 * Serializable lets it travel where Java serialization is used, but serializing succeeds only if
 * whatever is stored in the Object fields is itself serializable.
 */
public class AppObj implements Serializable {
    public Long id;
    public Integer index;
    public int typeIndex;
    public Double aDouble;
    public Object object;
    public Object object2;
    public Object object3;
    public String name;
    public String phone;
    public String str;
    public boolean bool;
    public boolean isMD;
    public int i;
    public boolean invalid;
    public String type;
    //原始数据
    public Long originId;
    public int k;
    public Boolean hasObj;
    public int year, month, day;


    public AppObj() {
    }

    public AppObj(String str, boolean bool) {
        this.str = str;
        this.bool = bool;
    }

    @Override
    public String toString() {
        // Only id, index, typeIndex, aDouble, object, str, bool, type and object2 are printed;
        // fields such as name, phone, year, month and day never appear in this output.
        return "AppObj{" +
                "id=" + id +
                ", index=" + index +
                ", typeIndex=" + typeIndex +
                ", aDouble=" + aDouble +
                ", object=" + object +
                ", str='" + str + '\'' +
                ", bool=" + bool +
                ", type='" + type + '\'' +
                ", object2=" + object2 +
                '}';
    }
}
