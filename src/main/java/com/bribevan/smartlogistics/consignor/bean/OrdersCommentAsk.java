/*
 * Request body for a comment: an int starRating, a tags list and content text, set by setters and
 * printed together by toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

import java.util.List;

public class OrdersCommentAsk {
    private int starRating;
    private List<String> tags;
    private String content;

    public void setStarRating(int starRating) {
        this.starRating = starRating;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "OrdersCommentAsk{" +
                "starRating=" + starRating +
                ", tags=" + tags +
                ", content='" + content + '\'' +
                '}';
    }
}
