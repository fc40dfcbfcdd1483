/*
 * Response wrapping a DataBean that holds a list of rows, each with a name, river name, publish
 * time and two numeric readings. Neither DataBean nor RowsBean overrides toString, so the outer
 * toString prints data in the default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SluicesResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SluicesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String name;
            private String riverName;
            private String publishTime;
            /**
             * Both readings are boxed Double, so an absent value stays null rather than 0.0, and a
             * caller has to null-check before unboxing.
             */
            private Double waterLevel;
            private Double waterFlowRate;

            public String getName() {
                return name;
            }

            public String getRiverName() {
                return riverName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public Double getWaterLevel() {
                return waterLevel;
            }

            public Double getWaterFlowRate() {
                return waterFlowRate;
            }
        }
    }
}
