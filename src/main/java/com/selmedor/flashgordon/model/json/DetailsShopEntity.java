/*
 * Response listing transaction detail rows, each with time, type, money, balance and order number,
 * all kept as strings.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 交易明细
 */
public class DetailsShopEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String adtime;
        private String type;
        private String money;
        private String balance;
        private String orderNo;

        public String getAdtime() {
            return adtime;
        }

        public String getType() {
            return type;
        }

        /**
         * type is the only field with a setter, so it can be rewritten in place after parsing, for
         * example to display text.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public String getBalance() {
            return balance;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
