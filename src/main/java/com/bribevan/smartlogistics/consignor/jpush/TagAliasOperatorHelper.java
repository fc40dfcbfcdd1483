/*
 * Forwards alias operations to JPushInterface through one shared instance. A caller fills a
 * TagAliasBean with an action code and an alias, then passes a sequence number that JPush hands
 * back in its asynchronous callback so the reply can be matched to the request.
 */
package com.bribevan.smartlogistics.consignor.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * 把别名操作交给JPush
 */
public class TagAliasOperatorHelper {

    private static final int ACTION_SET = 2;
    private static final int ACTION_DELETE = 3;
    private static final int ACTION_GET = 5;

    // 每次操作前由调用方加一，JPush回调时据此对应操作
    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 别名操作：设置、删除、查询；标签操作没有调用方，不处理
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // The sequence parameter shadows the static field, so the value passed in, not the
        // counter, is what reaches JPush. Null beans and beans with isAliasAction false are
        // ignored, so the tags field is never read here.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        // Action codes other than 2, 3 and 5 fall to the default branch and do nothing; delete and
        // get ignore the alias field.
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
