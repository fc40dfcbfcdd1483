/*
 * Response holding one page of transporter rows plus paging numbers. Each row returns its name,
 * dwct and auditStatus as stored, while shipType is only available translated to a Chinese label.
 * The outer toString prints code and message, but DataBean has no toString of its own, so data
 * appears in the default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class TransportersResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TransportersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * offset, limit and total describe the page as returned; nothing here checks them against
     * rows.size(), and each is 0 when unset.
     */
    public static class DataBean {
        private int offset;
        private int limit;
        private int total;
        private List<RowsBean> rows;

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String name;
            private int shipType;
            private double dwct;
            private int auditStatus;

            public String getName() {
                return name;
            }

            public double getDwct() {
                return dwct;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            /**
             * shipType has no getter, so this mapping is its only reader: 1 bulk carrier, 2
             * self-unloading, 3 tanker, 4 dry cargo, 5 container, 6 multipurpose; any other value,
             * including the default 0, returns 未知 (unknown).
             */
            public String getShipTypeStr() {
                switch (shipType) {
                    case 1:
                        return "散货船";
                    case 2:
                        return "自卸船";
                    case 3:
                        return "罐装船";
                    case 4:
                        return "干货船";
                    case 5:
                        return "集装箱船";
                    case 6:
                        return "多用途船";
                    default:
                        return "未知";
                }
            }
        }
    }
}
