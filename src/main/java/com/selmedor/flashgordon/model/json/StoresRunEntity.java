/*
 * Response for today's figures, with the order count as an int and turnover and income as strings.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 今日营业概况
 */
public class StoresRunEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int orderNum;
        private String turnover;
        private String income;

        public int getOrderNum() {
            return orderNum;
        }

        public String getTurnover() {
            return turnover;
        }

        public String getIncome() {
            return income;
        }
    }
}
