/*
 * Boolean.compare puts the non-"#" side first and ties two "#" entries; other letters compare by
 * String.compareTo, i.e. by character code, so letters must be non-null.
 */
package com.bribevan.smartlogistics.consignor.ui.view.azlist;

import java.util.Comparator;

/**
 * 按首字母A-Z排序，"#"排在最后
 */
public class LettersComparator implements Comparator<AZItemEntity<String>> {

    @Override
    public int compare(AZItemEntity<String> l, AZItemEntity<String> r) {
        boolean lOther = "#".equals(l.getSortLetters());
        boolean rOther = "#".equals(r.getSortLetters());
        if (lOther || rOther) {
            return Boolean.compare(lOther, rOther);
        }
        return l.getSortLetters().compareTo(r.getSortLetters());
    }
}
