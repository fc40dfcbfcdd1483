/*
 * Response carrying one carrier's id, nickname, star rating and a list of CommentDetailsBean
 * comment entries.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class CnorCarrierIDResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String nickname;
        /**
         * A double, so a missing rating reads as 0.0, the same as a real zero.
         */
        private double starRating;
        private List<CommentDetailsBean> comments;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public double getStarRating() {
            return starRating;
        }

        public List<CommentDetailsBean> getComments() {
            return comments;
        }
    }

    @Override
    public String toString() {
        // Prints only code and message and leaves the carrier data out.
        return "CnorCarrierIDResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
