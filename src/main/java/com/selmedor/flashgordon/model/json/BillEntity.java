/*
 * Response listing daily bills. Each entry holds its money amounts and order count as strings,
 * plus the id of that day's bill.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 日账单
 */
public class BillEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value is kept as received text, so amounts have to be parsed, for example with
     * DensityUtils.getRounding2, before any arithmetic.
     */
    public static class DataBean {
        private String billMoney;
        private String orderNum;
        private String activityFee;
        private String giveFee;
        private String serviceFee;
        private String lunchBoxFee;
        /**
         * Identifier of the day's bill, kept as a string rather than a number.
         */
        private String shopDateBillId;

        public String getBillMoney() {
            return billMoney;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getActivityFee() {
            return activityFee;
        }

        public String getGiveFee() {
            return giveFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getLunchBoxFee() {
            return lunchBoxFee;
        }

        public String getShopDateBillId() {
            return shopDateBillId;
        }
    }
}
