/*
 * One page of transporters, with paging values and rows, each row holding an id, name, mmsi, idle
 * value and text, assignable flag and check flag. Unlike most responses here, it has setters at
 * each level. The row's check flag is false until setCheck is called.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.util.List;

public class AssignTransportersResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through DataBean's default Object.toString, so the rows themselves are not
        // shown.
        return "AssignTransportersResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private int limit;
        private int offset;
        private int total;
        private List<RowsBean> rows;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Boxed, so the id is null when the row has none.
             */
            private Long id;
            private String name;
            private String mmsi;
            /**
             * idle is a number and idleStr a display text. They are stored separately, and nothing
             * here keeps them in step.
             */
            private int idle;
            private String idleStr;
            /**
             * A boxed Boolean that is null when the field is absent.
             */
            private Boolean assignable;
            /**
             * A primitive boolean, so it defaults to false.
             */
            private boolean check;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMmsi() {
                return mmsi;
            }

            public void setMmsi(String mmsi) {
                this.mmsi = mmsi;
            }

            public int getIdle() {
                return idle;
            }

            public void setIdle(int idle) {
                this.idle = idle;
            }

            public String getIdleStr() {
                return idleStr;
            }

            /**
             * Returns the boxed value as it is. Using a null result directly in an if condition
             * throws NullPointerException, so compare it with Boolean.TRUE or check for null
             * first.
             */
            public Boolean isAssignable() {
                return assignable;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
