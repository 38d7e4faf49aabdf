package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 已删除（下架）的商品
 */
public class HasDeleteEntity {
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
        private Long id;
        private String imageUrl;
        private String proName;
        private String proDes;
        private Double proOriginalPrice;
        private int proMenuId;
        private String proMenuName;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getProDes() {
            return proDes;
        }

        public void setProDes(String proDes) {
            this.proDes = proDes;
        }

        public Double getProOriginalPrice() {
            return proOriginalPrice;
        }

        public void setProOriginalPrice(Double proOriginalPrice) {
            this.proOriginalPrice = proOriginalPrice;
        }

        public int getProMenuId() {
            return proMenuId;
        }

        public void setProMenuId(int proMenuId) {
            this.proMenuId = proMenuId;
        }

        public String getProMenuName() {
            return proMenuName;
        }

        public void setProMenuName(String proMenuName) {
            this.proMenuName = proMenuName;
        }
    }
}
