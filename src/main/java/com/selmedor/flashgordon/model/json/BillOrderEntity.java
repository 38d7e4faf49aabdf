/*
 * Response listing the orders within one bill day. Each entry carries price parts, pay and guard
 * names and phones, the address, times and the order number, all as strings.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 账单日的订单
 */
public class BillOrderEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * GlobalContants.billOrderList holds a single instance of this class, which lets one screen
     * hand an order to another.
     */
    public static class DataBean {
        private String payPrice;
        private String activityPrice;
        private String shopSendMoney;
        private String servicePrice;
        private String totBoxPrice;
        private String goodDetails;
        private String payName;
        private String payPhone;
        private String payAddress;
        private String guardName;
        private String guardPhone;
        /**
         * adtime and finishTime stay as received strings; no date parsing happens here.
         */
        private String adtime;
        private String finishTime;
        /**
         * Order number as text, so any leading zeros are kept.
         */
        private String orderNo;

        public String getPayPrice() {
            return payPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getShopSendMoney() {
            return shopSendMoney;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public String getTotBoxPrice() {
            return totBoxPrice;
        }

        public String getGoodDetails() {
            return goodDetails;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayPhone() {
            return payPhone;
        }

        public String getPayAddress() {
            return payAddress;
        }

        public String getGuardName() {
            return guardName;
        }

        public String getGuardPhone() {
            return guardPhone;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
