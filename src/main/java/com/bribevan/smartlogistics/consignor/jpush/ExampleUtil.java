/*
 * Validates a JPush tag or alias with one precompiled pattern; null is rejected before matching,
 * and an empty string fails because the + quantifier needs at least one character.
 */
package com.bribevan.smartlogistics.consignor.jpush;

import java.util.regex.Pattern;

/**
 * JPush别名与标签的校验
 */
public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * 只允许汉字、字母、数字和 _!@#$&*+=.| ，不能为空
     */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
