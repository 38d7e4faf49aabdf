package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 账单日的订单
 */
public class BillOrderEntity {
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
        private String adtime;
        private String finishTime;
        private String orderNo;

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getShopSendMoney() {
            return shopSendMoney;
        }

        public void setShopSendMoney(String shopSendMoney) {
            this.shopSendMoney = shopSendMoney;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getTotBoxPrice() {
            return totBoxPrice;
        }

        public void setTotBoxPrice(String totBoxPrice) {
            this.totBoxPrice = totBoxPrice;
        }

        public String getGoodDetails() {
            return goodDetails;
        }

        public void setGoodDetails(String goodDetails) {
            this.goodDetails = goodDetails;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayPhone() {
            return payPhone;
        }

        public void setPayPhone(String payPhone) {
            this.payPhone = payPhone;
        }

        public String getPayAddress() {
            return payAddress;
        }

        public void setPayAddress(String payAddress) {
            this.payAddress = payAddress;
        }

        public String getGuardName() {
            return guardName;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        public String getGuardPhone() {
            return guardPhone;
        }

        public void setGuardPhone(String guardPhone) {
            this.guardPhone = guardPhone;
        }

        public String getAdtime() {
            return adtime;
        }

        public void setAdtime(String adtime) {
            this.adtime = adtime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
