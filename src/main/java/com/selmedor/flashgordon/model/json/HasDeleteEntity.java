/*
 * Response listing deleted products, each with id, image, name, description, price and its menu id
 * and name.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 已删除（下架）的商品
 */
public class HasDeleteEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and proOriginalPrice are boxed Long and Double, so they can be null when absent,
         * unlike the primitive int proMenuId, which defaults to 0.
         */
        private Long id;
        private String imageUrl;
        private String proName;
        private String proDes;
        private Double proOriginalPrice;
        private int proMenuId;
        /**
         * The menu name is carried on each item, so the list can be grouped without a separate
         * category lookup.
         */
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

        public String getProName() {
            return proName;
        }

        public String getProDes() {
            return proDes;
        }

        public Double getProOriginalPrice() {
            return proOriginalPrice;
        }

        public int getProMenuId() {
            return proMenuId;
        }

        public String getProMenuName() {
            return proMenuName;
        }
    }
}
