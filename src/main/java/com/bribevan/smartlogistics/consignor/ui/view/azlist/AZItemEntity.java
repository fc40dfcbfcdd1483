/*
 * Holds a generic row value together with the sort letter that groups and orders it; both fields
 * start null.
 */
package com.bribevan.smartlogistics.consignor.ui.view.azlist;

public class AZItemEntity<T> {
    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
