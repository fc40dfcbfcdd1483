/*
 * Response holding a three-level goods tree. Each top-level entry has a name, a selection flag and
 * children. Each child carries an id, a name, a freight calculation mode, a recommended freight
 * range per ton and its weight options. The public fields index_1 to index_3, freightCalcMode and
 * freightPerTon are read here only by toString, which prints them with data, code and message.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class SelectGoodsTypeResult extends BaseBean {
    /**
     * The three index fields are ints defaulting to 0, while freightCalcMode and freightPerTon are
     * boxed and start as null.
     */
    public int index_1;
    public int index_2;
    public int index_3;
    public Integer freightCalcMode;
    public Double freightPerTon;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SelectGoodsTypeResult{" +
                "index_1=" + index_1 +
                ", index_2=" + index_2 +
                ", index_3=" + index_3 +
                ", freightCalcMode=" + freightCalcMode +
                ", freightPerTon=" + freightPerTon +
                ", data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String name;
        /**
         * select is the only field on a top-level entry that can change after creation, through
         * setSelect.
         */
        private boolean select;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            /**
             * On a child entry the selection flag is the public field isSelect, with no accessor
             * methods, unlike the private select field on the top level.
             */
            public boolean isSelect;
            private Long id;
            private String name;
            private Integer freightCalcMode;
            /**
             * The recommended min and max are boxed, so either one reads null when absent.
             */
            private Double recommendedFreightPerTonMin;
            private Double recommendedFreightPerTonMax;
            private List<WeightsBean> weights;

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getFreightCalcMode() {
                return freightCalcMode;
            }

            public Double getRecommendedFreightPerTonMin() {
                return recommendedFreightPerTonMin;
            }

            public Double getRecommendedFreightPerTonMax() {
                return recommendedFreightPerTonMax;
            }

            public List<WeightsBean> getWeights() {
                return weights;
            }

            public static class WeightsBean {
                private long id;
                private String name;
                private Double minWeight;
                private Double maxWeight;

                /**
                 * The constructor takes primitive doubles and boxes them, so a new weight option
                 * never starts with a null bound; for example new WeightsBean(1, "a", 0, 50)
                 * stores 0.0 and 50.0. The setters take Double and can later set either bound to
                 * null.
                 */
                public WeightsBean(long id, String name, double minWeight, double maxWeight) {
                    this.id = id;
                    this.name = name;
                    this.minWeight = minWeight;
                    this.maxWeight = maxWeight;
                }

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Double getMinWeight() {
                    return minWeight;
                }

                public void setMinWeight(Double minWeight) {
                    this.minWeight = minWeight;
                }

                public Double getMaxWeight() {
                    return maxWeight;
                }

                public void setMaxWeight(Double maxWeight) {
                    this.maxWeight = maxWeight;
                }
            }
        }
    }
}
