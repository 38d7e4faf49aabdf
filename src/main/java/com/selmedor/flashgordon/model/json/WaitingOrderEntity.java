/*
 * Holds an order-list response as plain data: a top-level code and msg plus a list of DataBean
 * orders. Each order in turn nests one OrderActiBean, a list of OrderDetailListBean line items and
 * a list of OrderReminder entries. Every class is only fields with getters and setters and has no
 * logic, so whatever fills the objects decides every value. Fields never set stay null for objects
 * and 0 for int and long. All classes implement Serializable, so a whole order tree can be written
 * and read back with Java object serialization.
 */
package com.selmedor.flashgordon.model.json;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. code and msg are stored exactly as given and are never checked here, so any
 * success test belongs to the caller.
 */
public class WaitingOrderEntity implements Serializable {

    /**
     * An int, so a response that never sets it reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so code that loops over the orders must handle null as
     * well as an empty list.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing orders through it changes
     * what every holder of this entity sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order. It is a static nested class, so it can be created without an enclosing
     * WaitingOrderEntity. Every scalar field is a String, including prices, counts and times, so
     * any arithmetic or sorting needs parsing first. A null or non-numeric value will throw from a
     * parse such as Double.parseDouble.
     */
    public static class DataBean implements Serializable {
        /**
         * 拒绝原因
         */
        private String refundReason;
        /**
         * 立减金额
         */
        private String activityPrice;
        /**
         * 下单时间
         */
        private String adtime;
        /**
         * Stored as text with no format enforced, so comparing two times needs parsing or a string
         * format where text order matches time order.
         */
        private String appointmentTime;
        private String countNum;
        /**
         * A String rather than a boolean, so tests on it must compare against the exact text the
         * source supplies, and null is possible.
         */
        private String isreminder;
        private String leaveMessage;
        private String num;
        /**
         * A single object, unlike the two lists below, and null when the order carries none.
         */
        private OrderActiBean orderActi;
        /**
         * 订单流水号
         */
        private String orderNo;
        /**
         * A String here, while OrderReminder.orderNum is an int, so comparing the two needs a
         * conversion, e.g. Integer.parseInt("42") == 42, and parseInt throws on null or non-digit
         * text.
         */
        private String orderNum;
        /**
         * Null until set. The getter hands back this same list object.
         */
        private List<OrderDetailListBean> orderDetailList;
        /**
         * Null until set. The element type is an inner class, so each element belongs to an
         * enclosing DataBean instance.
         */
        private List<OrderReminder> orderReminder;
        /**
         * 订单id
         */
        private String orderShopNum;
        /**
         * 收货地址
         */
        private String payAddress;
        /**
         * 收货人名
         */
        private String payName;
        /**
         * 收货人电话
         */
        private String payPhone;
        /**
         * 配送员（闪递人）
         */
        private String guardName;
        private String guardPhone;
        /**
         * 实付
         */
        private String payPrice;
        /**
         * payType, refundApply and status are free text here, so no set of allowed values is
         * enforced by this class.
         */
        private String payType;
        private String refundApply;
        /**
         * Text here, while OrderReminder.reminderTime is a long, so comparing them requires
         * parsing this one first.
         */
        private String reminderTime;
        private String shopId;
        /**
         * A String amount like the prices above, and never added into any total by this class.
         */
        private String shopSendMoney;
        /**
         * 订单状态
         */
        private String status;
        /**
         * 总价
         */
        private String sumPrice;
        /**
         * A String amount, as are sumPrice and payPrice. Adding such values as strings
         * concatenates them, so "3" + "2" gives "32" rather than 5. Parse each amount before
         * summing.
         */
        private String totBoxPrice;
        private String uid;
        private String version;

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getAdtime() {
            return adtime;
        }

        public void setAdtime(String adtime) {
            this.adtime = adtime;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public String getIsreminder() {
            return isreminder;
        }

        public void setIsreminder(String isreminder) {
            this.isreminder = isreminder;
        }

        public String getLeaveMessage() {
            return leaveMessage;
        }

        public void setLeaveMessage(String leaveMessage) {
            this.leaveMessage = leaveMessage;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public OrderActiBean getOrderActi() {
            return orderActi;
        }

        public void setOrderActi(OrderActiBean orderActi) {
            this.orderActi = orderActi;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderShopNum() {
            return orderShopNum;
        }

        public void setOrderShopNum(String orderShopNum) {
            this.orderShopNum = orderShopNum;
        }

        public String getPayAddress() {
            return payAddress;
        }

        public void setPayAddress(String payAddress) {
            this.payAddress = payAddress;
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

        public String getGuardName() {
            return guardName;
        }

        public String getGuardPhone() {
            return guardPhone;
        }

        public void setPayPhone(String payPhone) {
            this.payPhone = payPhone;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRefundApply() {
            return refundApply;
        }

        public void setRefundApply(String refundApply) {
            this.refundApply = refundApply;
        }

        public String getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopSendMoney() {
            return shopSendMoney;
        }

        public void setShopSendMoney(String shopSendMoney) {
            this.shopSendMoney = shopSendMoney;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getTotBoxPrice() {
            return totBoxPrice;
        }

        public void setTotBoxPrice(String totBoxPrice) {
            this.totBoxPrice = totBoxPrice;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Returns the live list, not a copy, and null if setOrderDetailList was never called.
         */
        public List<OrderDetailListBean> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(List<OrderDetailListBean> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        /**
         * Returns the live list, not a copy, and null if setOrderReminder was never called.
         */
        public List<OrderReminder> getOrderReminder() {
            return orderReminder;
        }

        public void setOrderReminder(List<OrderReminder> orderReminder) {
            this.orderReminder = orderReminder;
        }

        /**
         * Unlike its sibling nested classes, this is an inner class. Each instance holds a
         * reference to an enclosing DataBean and can only be created through one, for example
         * dataBean.new OrderReminder(). Serializing a reminder therefore also serializes that
         * enclosing DataBean.
         */
        public class OrderReminder implements Serializable {

            private int id;
            /**
             * An int, so an unset value reads as 0, and a number above 2147483647 cannot be held.
             */
            private int orderNum;
            /**
             * A long, so an unset value reads as 0. The code states no unit or epoch for it.
             */
            private long reminderTime;
            /**
             * Null when no text was set; callers showing it should treat null as absent.
             */
            private String replayMessage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public long getReminderTime() {
                return reminderTime;
            }

            public void setReminderTime(long reminderTime) {
                this.reminderTime = reminderTime;
            }

            public String getReplayMessage() {
                return replayMessage;
            }

            public void setReplayMessage(String replayMessage) {
                this.replayMessage = replayMessage;
            }
        }

        /**
         * Discount data for one order. Only id is an int and reads 0 when unset. Each cut and
         * voucher field is a String, so amounts must be parsed before use, and ids stay as given
         * text.
         */
        public static class OrderActiBean implements Serializable {

            private String fullCutId;
            private String fullCutInfo;
            private int id;
            private String platCut;
            private String platCutId;
            private String returnVoucherId;
            private String returnVoucherInfo;
            private String shopCut;
            private String shopCutId;
            /**
             * voucherId and voucherInfo are stored independently, so one may be set while the
             * other is null.
             */
            private String voucherId;
            private String voucherInfo;

            public String getFullCutId() {
                return fullCutId;
            }

            public void setFullCutId(String fullCutId) {
                this.fullCutId = fullCutId;
            }

            public String getFullCutInfo() {
                return fullCutInfo;
            }

            public void setFullCutInfo(String fullCutInfo) {
                this.fullCutInfo = fullCutInfo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPlatCut() {
                return platCut;
            }

            public void setPlatCut(String platCut) {
                this.platCut = platCut;
            }

            public String getPlatCutId() {
                return platCutId;
            }

            public void setPlatCutId(String platCutId) {
                this.platCutId = platCutId;
            }

            public String getReturnVoucherId() {
                return returnVoucherId;
            }

            public void setReturnVoucherId(String returnVoucherId) {
                this.returnVoucherId = returnVoucherId;
            }

            public String getReturnVoucherInfo() {
                return returnVoucherInfo;
            }

            public void setReturnVoucherInfo(String returnVoucherInfo) {
                this.returnVoucherInfo = returnVoucherInfo;
            }

            public String getShopCut() {
                return shopCut;
            }

            public void setShopCut(String shopCut) {
                this.shopCut = shopCut;
            }

            public String getShopCutId() {
                return shopCutId;
            }

            public void setShopCutId(String shopCutId) {
                this.shopCutId = shopCutId;
            }

            public String getVoucherId() {
                return voucherId;
            }

            public void setVoucherId(String voucherId) {
                this.voucherId = voucherId;
            }

            public String getVoucherInfo() {
                return voucherInfo;
            }

            public void setVoucherInfo(String voucherInfo) {
                this.voucherInfo = voucherInfo;
            }
        }

        /**
         * One line item of an order. All fields are Strings and none is derived from another:
         * goodAllPrice is stored as given, not computed from proPrice and proNum, so a caller
         * cannot assume it equals their product.
         */
        public static class OrderDetailListBean implements Serializable {
            /**
             * 立减活动id
             */
            private String activityId;
            /**
             * Shares its name with DataBean.activityPrice but is a separate per-item field; no
             * code here links the two or sums items into the order value.
             */
            private String activityPrice;
            private String goodAllPrice;
            /**
             * Stored as given, not computed from goodAllPrice and proNum.
             */
            private String goodsSinglePayPrice;
            /**
             * mealBoxNum and mealBoxPrice are separate Strings that nothing here multiplies, so
             * "2" and "1.5" stay as text rather than becoming 3.
             */
            private String mealBoxNum;
            private String mealBoxPrice;
            /**
             * 商品ID
             */
            private String proId;
            /**
             * 商品图片
             */
            private String proImage;
            /**
             * 商品名
             */
            private String proName;
            /**
             * 数量
             */
            private String proNum;
            /**
             * 商品原价
             */
            private String proOriginalPrice;
            /**
             * 单价
             */
            private String proPrice;
            /**
             * 规格类型名
             */
            private String proPropertyName;
            /**
             * 规格ID
             */
            private String proSpecId;
            /**
             * spec, specName and unit are free text with no relation checked against proSpecId or
             * proPropertyName.
             */
            private String spec;
            private String specName;
            private String unit;

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }

            public String getGoodAllPrice() {
                return goodAllPrice;
            }

            public void setGoodAllPrice(String goodAllPrice) {
                this.goodAllPrice = goodAllPrice;
            }

            public String getGoodsSinglePayPrice() {
                return goodsSinglePayPrice;
            }

            public void setGoodsSinglePayPrice(String goodsSinglePayPrice) {
                this.goodsSinglePayPrice = goodsSinglePayPrice;
            }

            public String getMealBoxNum() {
                return mealBoxNum;
            }

            public void setMealBoxNum(String mealBoxNum) {
                this.mealBoxNum = mealBoxNum;
            }

            public String getMealBoxPrice() {
                return mealBoxPrice;
            }

            public void setMealBoxPrice(String mealBoxPrice) {
                this.mealBoxPrice = mealBoxPrice;
            }

            public String getProId() {
                return proId;
            }

            public void setProId(String proId) {
                this.proId = proId;
            }

            public String getProImage() {
                return proImage;
            }

            public void setProImage(String proImage) {
                this.proImage = proImage;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getProNum() {
                return proNum;
            }

            public void setProNum(String proNum) {
                this.proNum = proNum;
            }

            public String getProOriginalPrice() {
                return proOriginalPrice;
            }

            public void setProOriginalPrice(String proOriginalPrice) {
                this.proOriginalPrice = proOriginalPrice;
            }

            public String getProPrice() {
                return proPrice;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

            public String getProPropertyName() {
                return proPropertyName;
            }

            public void setProPropertyName(String proPropertyName) {
                this.proPropertyName = proPropertyName;
            }

            public String getProSpecId() {
                return proSpecId;
            }

            public void setProSpecId(String proSpecId) {
                this.proSpecId = proSpecId;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }


    }
}
