/*
 * Response wrapper that adds a single DataBean to BaseBean's code and message, and prints all
 * three in toString.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class DocksIdResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DocksIdResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * id is a boxed Long, so it reads null rather than 0 when unset; unboxing it into a long
         * then throws NullPointerException.
         */
        private Long id;
        private String name;
        private List<String> regionNames;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getRegionNames() {
            return regionNames;
        }
    }
}
