/*
 * Wraps each plain string in an AppObj marked unselected and hands the new list to the
 * ConfirmSelectDayAdapter2 constructor, so callers can pass bare texts.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;

import com.bribevan.smartlogistics.consignor.bean.AppObj;

import java.util.ArrayList;
import java.util.List;

/**
 * ConfirmSelectDayAdapter2 for plain texts, none selected at first.
 */
public class ConfirmSelectDayAdapter extends ConfirmSelectDayAdapter2 {

    public ConfirmSelectDayAdapter(Context context, List<String> data) {
        super(context, toAppObjs(data));
    }

    /**
     * Keeps the input order, so an empty input gives an empty list; a null input throws
     * NullPointerException when the loop starts.
     */
    private static List<AppObj> toAppObjs(List<String> data) {
        List<AppObj> list = new ArrayList<>();
        for (String str : data) {
            list.add(new AppObj(str, false));
        }
        return list;
    }
}
