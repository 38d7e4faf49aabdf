package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 日账单
 */
public class BillEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String billMoney;
        private String orderNum;
        private String activityFee;
        private String giveFee;
        private String serviceFee;
        private String lunchBoxFee;
        private String shopDateBillId;

        public String getBillMoney() {
            return billMoney;
        }

        public void setBillMoney(String billMoney) {
            this.billMoney = billMoney;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getActivityFee() {
            return activityFee;
        }

        public void setActivityFee(String activityFee) {
            this.activityFee = activityFee;
        }

        public String getGiveFee() {
            return giveFee;
        }

        public void setGiveFee(String giveFee) {
            this.giveFee = giveFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getLunchBoxFee() {
            return lunchBoxFee;
        }

        public void setLunchBoxFee(String lunchBoxFee) {
            this.lunchBoxFee = lunchBoxFee;
        }

        public String getShopDateBillId() {
            return shopDateBillId;
        }

        public void setShopDateBillId(String shopDateBillId) {
            this.shopDateBillId = shopDateBillId;
        }
    }
}
