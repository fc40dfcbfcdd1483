/*
 * Response whose data is a list of city entries, each a boxed id plus a shortName.
 * RegionsCitiesResult200 reuses this DataBean type for its cities list, so changes here reach both
 * responses.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class RegionsCitiesResult extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RegionsCitiesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private Long id;
        private String shortName;

        public Long getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
