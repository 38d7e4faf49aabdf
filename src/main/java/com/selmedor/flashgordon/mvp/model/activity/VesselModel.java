/*
 * Moves launch parameters from an Intent into a Fragment's arguments for a container screen.
 * getPassParam reads the "fragment" extra into fragmentString, copies the extras that name needs
 * into fields, and returns the name. addFragmentParam then writes those fields into a new Bundle
 * under the same keys and sets it on the fragment. The fields are shared state between the two
 * calls, so getPassParam must run first. Three names are recognised, and any other name yields an
 * empty Bundle.
 */
package com.selmedor.flashgordon.mvp.model.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.activity.VesselContract;

/**
 * 自己定义的储存容器Model
 *
 */
public class VesselModel implements VesselContract.Model {
    /**
     * Set by getPassParam and read by addFragmentParam; if addFragmentParam runs while this is
     * still null, the equals call throws.
     */
    public String fragmentString;

    //修改或新增 商品子页面使用的参数
    private int iId;
    private String iProName;
    private float iProOriginalPrice;
    private int iInventory;
    private int iMealBoxNum;
    private float iMealBoxPrice;
    private int iProMenuId;
    private String iProDes;

    //新增商品子页面使用的参数
    private String menuName;

    //所有openFragment 子页面使用的参数
    private int proMenuId;

    //通用的使用参数
    private String classId;

    @Override
    public String getPassParam(Intent mIntent) {
        // getStringExtra returns null when the Intent has no "fragment" extra, and the equals call
        // below would then throw a NullPointerException, so callers must always supply it.
        fragmentString = mIntent.getStringExtra("fragment");
        if (fragmentString.equals("AddCommodityFragment")) {
            menuName = mIntent.getStringExtra("menuName");
            proMenuId = mIntent.getIntExtra("proMenuId", 0);
        } else if (fragmentString.equals("CommodityEditFragment")) {
            iId = mIntent.getIntExtra("id", 0);
            iProName = mIntent.getStringExtra("proName");
            // Missing numeric extras become 0 or 0f through the defaults given here.
            iProOriginalPrice = mIntent.getFloatExtra("proOriginalPrice", 0);
            iInventory = mIntent.getIntExtra("inventory", 0);
            iMealBoxNum = mIntent.getIntExtra("mealBoxNum", 0);
            iMealBoxPrice = mIntent.getFloatExtra("mealBoxPrice", 0);
            iProMenuId = mIntent.getIntExtra("proMenuId", 0);
            iProDes = mIntent.getStringExtra("proDes");

            //所有openFragment 子页面使用的参数
            proMenuId = mIntent.getIntExtra("proMenuId", 0);
        } else if (fragmentString.equals("AddCommodityClassifyFragment")) {
            classId = mIntent.getStringExtra("classId");
        }
        return fragmentString;
    }

    @Override
    public Fragment addFragmentParam(Fragment fragment) {
        Bundle bundle = new Bundle();
        if (fragmentString.equals("AddCommodityFragment")) {
            bundle.putInt("proMenuId", proMenuId);
            bundle.putString("menuName", menuName);
        } else if (fragmentString.equals("CommodityEditFragment")) {
            // menuName is assigned only in the add branch, so here it carries whatever an earlier
            // add call stored, or null.
            bundle.putInt("proMenuId", proMenuId);
            bundle.putString("menuName", menuName);

            //修改商品子页面使用的参数
            bundle.putInt("id", iId);
            bundle.putString("proName", iProName);
            bundle.putFloat("proOriginalPrice", iProOriginalPrice);
            bundle.putInt("inventory", iInventory);
            bundle.putInt("mealBoxNum", iMealBoxNum);
            bundle.putFloat("mealBoxPrice", iMealBoxPrice);
            // This rewrites the "proMenuId" key set above; Bundle keeps the last value, which
            // equals the earlier one because both came from the same extra.
            bundle.putInt("proMenuId", iProMenuId);
            bundle.putString("proDes", iProDes);
        } else if (fragmentString.equals("AddCommodityClassifyFragment")) {
            bundle.putString("classId", classId);
        }
        // The arguments replace any set before, and the same fragment instance is returned for
        // chaining.
        fragment.setArguments(bundle);
        return fragment;
    }
}
