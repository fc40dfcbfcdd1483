/*
 * Response whose data groups three lists. In hots and recents each entry holds only a shortName;
 * cities uses RegionsCitiesResult.DataBean, with an id and a shortName. Code and message come from
 * BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class RegionsCitiesResult200 extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RegionsCitiesResult200{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private List<HotsBean> hots;
        private List<RecentsBean> recents;
        private List<RegionsCitiesResult.DataBean> cities;

        public List<RegionsCitiesResult.DataBean> getCities() {
            return cities;
        }

        public List<HotsBean> getHots() {
            return hots;
        }

        public List<RecentsBean> getRecents() {
            return recents;
        }

        /**
         * HotsBean and RecentsBean have identical fields but stay separate types, so a list of one
         * cannot be passed where a list of the other is expected.
         */
        public static class HotsBean {
            private String shortName;

            public String getShortName() {
                return shortName;
            }
        }

        public static class RecentsBean {
            private String shortName;

            public String getShortName() {
                return shortName;
            }
        }
    }
}
