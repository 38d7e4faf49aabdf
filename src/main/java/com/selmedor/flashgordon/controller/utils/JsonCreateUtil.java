/*
 * Turns product spec lists and discount activity entities into JSON strings by copying selected
 * fields into org.json objects. Both methods return null when org.json raises a JSONException, and
 * the discount method also computes each product's activity price from the rate.
 */
package com.selmedor.flashgordon.controller.utils;

import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCreateUtil {

    //生成规格列表的JSON
    public static String getProSpecListBean(List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> proSpecList) {
        // Left null if a JSONException is thrown part way through, so callers get null rather than
        // partial JSON.
        String result = null;
        try {
            JSONArray proSpecListArr = new JSONArray();
            JSONObject proSpecListObject = new JSONObject();
            // A spec named Large priced 12 yields
            // {"proSpecList":[{"spec_name":"Large","price":"12"}]}, and an empty list yields an
            // empty proSpecList array.
            for (int m = 0; m < proSpecList.size(); m++) {
                CommodityEntity.DataBean.ProductListBean.ProSpecListBean proSpecListBean = proSpecList.get(m);
                String spec_name = proSpecListBean.getName();
                String price = proSpecListBean.getPrice();
                JSONObject itemObjSec = new JSONObject();
                itemObjSec.put("spec_name", spec_name);
                itemObjSec.put("price", price);
                proSpecListArr.put(itemObjSec);
            }
            proSpecListObject.put("proSpecList", proSpecListArr);
            result = proSpecListObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    //创建活动数据
    public static String getDiscountListBean(LookShopActivityEntity.DiscountDetailsBean discountListBeen) {
        String result = null;
        try {
            JSONArray discountArr = new JSONArray();
            JSONObject discountArrObj = new JSONObject();

            // Each discount becomes one object holding its fields plus two nested arrays: the
            // selected products with their activity prices, and the time slots.
            List<LookShopActivityEntity.DiscountDetailsBean.DiscountBean> discount = discountListBeen.getDiscount();
            for (int j = 0; j < discount.size(); j++) {
                LookShopActivityEntity.DiscountDetailsBean.DiscountBean discountBeen = discount.get(j);
                String starttime = discountBeen.getStarttime();
                String endtime = discountBeen.getEndtime();
                String discountRate = discountBeen.getDiscount();
                String name = discountBeen.getName();
                String toperson = discountBeen.getToperson();
                List<CommodityEntity.DataBean.ProductListBean> selshopDetail = discountBeen.getSelshopDetail();
                JSONArray selshopDetailArr = new JSONArray();
                for (int k = 0; k < selshopDetail.size(); k++) {
                    CommodityEntity.DataBean.ProductListBean productListBean = selshopDetail.get(k);
                    int proId = productListBean.getId();
                    String proName = productListBean.getProName();
                    double originalPrice = productListBean.getProOriginalPrice();
                    // The rate is on a tenths scale, so rate "8" with original price 25.0 gives 8
                    // * 25.0 / 10 = 20.0 before DensityUtils.getRounding turns it into a string. A
                    // rate that is not a number throws NumberFormatException, which the
                    // JSONException catch does not handle.
                    String activityPrice = DensityUtils.getRounding(Double.valueOf(discountRate) * originalPrice / 10);
                    JSONObject selshopDetailArrObj = new JSONObject();
                    // Id and original price are written as strings by concatenation, so 7 becomes
                    // "7" and 25.0 becomes "25.0".
                    selshopDetailArrObj.put("id", "" + proId);
                    selshopDetailArrObj.put("proName", proName);
                    selshopDetailArrObj.put("proOriginalPrice", "" + originalPrice);
                    selshopDetailArrObj.put("activityPrice", activityPrice);
                    selshopDetailArr.put(selshopDetailArrObj);
                }
                List<LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean> timeslot = discountBeen.getTimeslot();
                JSONArray timeslotArr = new JSONArray();
                for (int m = 0; m < timeslot.size(); m++) {
                    LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean timeslotBean = timeslot.get(m);
                    String startslot = timeslotBean.getStartslot();
                    String endslot = timeslotBean.getEndslot();
                    JSONObject timeslotArrObj = new JSONObject();
                    // Start and end slot strings are copied as they are, one object per slot, in
                    // list order.
                    timeslotArrObj.put("startslot", startslot);
                    timeslotArrObj.put("endslot", endslot);
                    timeslotArr.put(timeslotArrObj);
                }
                JSONObject itemObjSec = new JSONObject();
                itemObjSec.put("starttime", starttime);
                itemObjSec.put("endtime", endtime);
                itemObjSec.put("discount", discountRate);
                itemObjSec.put("name", name);
                itemObjSec.put("toperson", toperson);
                itemObjSec.put("selshopDetail", selshopDetailArr);
                itemObjSec.put("timeslot", timeslotArr);
                discountArr.put(itemObjSec);
            }
            // The result has the shape {"discount":[...]}, with an empty array when the entity has
            // no discounts.
            discountArrObj.put("discount", discountArr);
            result = discountArrObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Public no-argument constructor; instances carry no state, since every method is static.
     */
    public JsonCreateUtil() {
    }

}
