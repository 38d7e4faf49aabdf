/*
 * Response holding the product catalogue as a three-level tree: menu categories, the products in
 * each category, and each product's specifications. Only ids, at the first two levels, and the
 * specification fields have setters; everything else is read-only after parsing.
 */
package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 商品分类与其下的商品
 */
public class CommodityEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One menu category, with its numeric id, display name and the products listed under it.
     */
    public static class DataBean {
        private int id;
        private String menuName;
        private List<ProductListBean> productList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMenuName() {
            return menuName;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Prices and meal-box count are numeric, while inventory and saleState are strings, so any
         * numeric test on those two has to parse them first.
         */
        public static class ProductListBean {
            private int id;
            private String proName;
            private String inventory;
            private String saleState;
            private double proOriginalPrice;
            private double mealBoxPrice;
            private int mealBoxNum;
            private String imageUrl;
            private String proDes;
            private String feature;
            /**
             * Numeric menu reference kept on each product, alongside the category that already
             * contains it.
             */
            private int proMenuId;
            private List<ProSpecListBean> proSpecList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProName() {
                return proName;
            }

            public String getInventory() {
                return inventory;
            }

            public String getSaleState() {
                return saleState;
            }

            public double getProOriginalPrice() {
                return proOriginalPrice;
            }

            public double getMealBoxPrice() {
                return mealBoxPrice;
            }

            public int getMealBoxNum() {
                return mealBoxNum;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getProDes() {
                return proDes;
            }

            public String getFeature() {
                return feature;
            }

            public int getProMenuId() {
                return proMenuId;
            }

            public List<ProSpecListBean> getProSpecList() {
                return proSpecList;
            }

            /**
             * One specification of a product; here the price is a string, unlike the product's
             * double prices, and both fields can be set.
             */
            public static class ProSpecListBean {
                private String name;
                private String price;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
