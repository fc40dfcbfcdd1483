/*
 * Response holding a single trade record of amounts, ids, type codes and text timestamps. Most
 * fields are returned exactly as stored, while tradeStatus is exposed only as a Chinese label
 * through getTradeStatuStr. DataBean has no toString, so the outer toString prints data in the
 * default Object form.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class WalletTradeRecordsIDResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WalletTradeRecordsIDResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private String title;
        private double totalAmount;
        private int tradeType;
        /**
         * The trade mode arrives already as display text, while tradeType stays a raw int for the
         * caller to interpret.
         */
        private String tradeModeStr;
        private int tradeStatus;
        private long orderId;
        private double withdrawalChargeFeeAmount;
        private String remark;
        private String createTime;
        private String updateTime;

        public String getTitle() {
            return title;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getTradeType() {
            return tradeType;
        }

        public String getTradeModeStr() {
            return tradeModeStr;
        }

        public long getOrderId() {
            return orderId;
        }

        public double getWithdrawalChargeFeeAmount() {
            return withdrawalChargeFeeAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * tradeStatus has no getter, so this is its only reader: 1 gives 成功 (success), 2 gives 失败
         * (failed), 3 gives 交易中 (in progress), and any other value, including the default 0, gives
         * 未知 (unknown).
         */
        public String getTradeStatuStr() {
            switch (tradeStatus) {
                case 1:
                    return "成功";
                case 2:
                    return "失败";
                case 3:
                    return "交易中";
                default:
                    return "未知";
            }
        }
    }
}
