/*
 * Process-wide static slots that screens write and read to pass state such as the login token and
 * the bill being viewed, plus shared date formatters. The values last only as long as the app
 * process.
 */
package com.selmedor.flashgordon.controller.pref;

import com.selmedor.flashgordon.model.json.BillOrderEntity;

import java.text.SimpleDateFormat;

/**
 * 全局变量
 */
public class GlobalContants {
    //登录后的店铺令牌
    public static String TOKEN;
    //找回密码的手机号
    public static String phoneNumber;
    //查看的账单日id
    public static String billid;
    public static String orderType;
    public static String personType;
    //商品数据需要重新请求
    public static boolean isAnewRequest;
    //评价列表左右切换
    public static boolean isLeftRight = true;

    //账单明细里查看的订单
    public static BillOrderEntity.DataBean billOrderList;

    /**
     * Shared formatter instances; DATEHHMM renders a quarter past nine in the evening as "21:15".
     */
    public static final SimpleDateFormat DATEMM_DD = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATEHHMM = new SimpleDateFormat("HH:mm");
}
