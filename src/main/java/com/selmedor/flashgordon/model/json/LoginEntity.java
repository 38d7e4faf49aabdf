/*
 * Login response holding the shop's profile, the agent's contact details, opening days and hours,
 * and the shop token, all in one data object.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 登录返回：店铺信息与令牌
 */
public class LoginEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * The token a login yields; GlobalContants.TOKEN is the static slot that keeps it for
         * later requests.
         */
        private String shopToken;
        private String shopName;
        private String shopPhone;
        private String shopAddress;
        private String shopDesc;
        private String shopIcon;
        /**
         * Status is an int here, while the other text fields stay as strings.
         */
        private int shopStatus;
        private String shopType;
        private String agentName;
        private String agentPhone;
        //营业日期（星期，逗号连接）与营业时段的开始、结束时间（逗号连接）
        private String week;
        /**
         * The start and end lists are read together; for example, "08:00,14:00" with "11:00,20:00"
         * describe two periods.
         */
        private String startTime;
        private String endTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShopToken() {
            return shopToken;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public String getShopType() {
            return shopType;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public String getWeek() {
            return week;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
