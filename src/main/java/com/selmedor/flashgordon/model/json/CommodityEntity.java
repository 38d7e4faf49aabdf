package com.selmedor.flashgordon.model.json;

import java.util.List;

/**
 * 商品分类与其下的商品
 */
public class CommodityEntity {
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

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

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

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public String getSaleState() {
                return saleState;
            }

            public void setSaleState(String saleState) {
                this.saleState = saleState;
            }

            public double getProOriginalPrice() {
                return proOriginalPrice;
            }

            public void setProOriginalPrice(double proOriginalPrice) {
                this.proOriginalPrice = proOriginalPrice;
            }

            public double getMealBoxPrice() {
                return mealBoxPrice;
            }

            public void setMealBoxPrice(double mealBoxPrice) {
                this.mealBoxPrice = mealBoxPrice;
            }

            public int getMealBoxNum() {
                return mealBoxNum;
            }

            public void setMealBoxNum(int mealBoxNum) {
                this.mealBoxNum = mealBoxNum;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getProDes() {
                return proDes;
            }

            public void setProDes(String proDes) {
                this.proDes = proDes;
            }

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public int getProMenuId() {
                return proMenuId;
            }

            public void setProMenuId(int proMenuId) {
                this.proMenuId = proMenuId;
            }

            public List<ProSpecListBean> getProSpecList() {
                return proSpecList;
            }

            public void setProSpecList(List<ProSpecListBean> proSpecList) {
                this.proSpecList = proSpecList;
            }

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
