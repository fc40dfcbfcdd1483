/*
 * Payload with two lists, banner entries carrying a resId string and list entries carrying a title
 * and url; it does not extend BaseBean, so it has no code or message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import java.util.List;

public class HomeBean {

    private List<BannerBean> banner;
    private List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class BannerBean {

        private String resId;

        public String getResId() {
            return resId;
        }
    }

    public static class ListBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
