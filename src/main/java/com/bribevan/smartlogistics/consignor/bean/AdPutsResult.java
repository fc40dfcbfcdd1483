/*
 * Response listing advertisement entries. Each entry has a title, image URL, content, and an
 * integer target type with its target content.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class AdPutsResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AdPutsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Serializable because BaseBean is Serializable and the data list holds these entries. Without
     * it, serializing the whole result would fail, and a single entry could not be passed as a
     * Serializable extra on its own.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String imageUrl;
        private String content;
        private int targetType;
        private String targetContent;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContent() {
            return content;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetContent() {
            return targetContent;
        }
    }
}
