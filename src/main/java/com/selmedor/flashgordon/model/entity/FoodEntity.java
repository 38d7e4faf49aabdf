/*
 * Read-only record of one item's name, prices, counters and description, built through one of two
 * constructors that fill different field sets; with no setters, each field keeps its constructor
 * value or its Java default.
 */
package com.selmedor.flashgordon.model.entity;

import android.net.Uri;

public class FoodEntity {
    private Uri imgUri;
    private String sp_name;//商品名称
    private int sp_Type;//商品类型
    private float sp_price;//商品价格
    private int sp_kc_number;//库存
    private int sp_ch_number;//额外计数使用
    private float sp_ch_price;//规格价格
    private String sp_Desc;//商品简介
    private int proMenuId;//商品分类Id
    private int sp_id;//商品Id

    /**
     * Sets the image Uri and sp_Type but leaves proMenuId and sp_id at 0, so getSp_id and
     * getProMenuId return 0 for objects built here.
     */
    public FoodEntity(Uri imgUri, String sp_name, int sp_Type, float sp_price, int sp_kc_number, int sp_ch_number, float sp_ch_price, String sp_Desc) {
        this.imgUri = imgUri;
        this.sp_name = sp_name;
        this.sp_Type = sp_Type;
        this.sp_price = sp_price;
        this.sp_kc_number = sp_kc_number;
        this.sp_ch_number = sp_ch_number;
        this.sp_ch_price = sp_ch_price;
        this.sp_Desc = sp_Desc;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public String getSp_name() {
        return sp_name;
    }

    public int getSp_Type() {
        return sp_Type;
    }

    public float getSp_price() {
        return sp_price;
    }

    public int getSp_kc_number() {
        return sp_kc_number;
    }

    public int getSp_ch_number() {
        return sp_ch_number;
    }

    public float getSp_ch_price() {
        return sp_ch_price;
    }

    public String getSp_Desc() {
        return sp_Desc;
    }

    /**
     * Sets proMenuId and sp_id instead, leaving imgUri null and sp_Type 0, so code reading
     * getImgUri must handle null for objects built this way.
     */
    public FoodEntity(int proMenuId, int sp_id, String name, float sp_price, int sp_kc_number, int sp_ch_number, float sp_ch_price, String sp_Desc) {
        this.proMenuId = proMenuId;
        this.sp_id = sp_id;
        this.sp_name = name;
        this.sp_price = sp_price;
        this.sp_kc_number = sp_kc_number;
        this.sp_ch_number = sp_ch_number;
        this.sp_ch_price = sp_ch_price;
        this.sp_Desc = sp_Desc;
    }

    public int getSp_id() {
        return sp_id;
    }

    public int getProMenuId() {
        return proMenuId;
    }
}
