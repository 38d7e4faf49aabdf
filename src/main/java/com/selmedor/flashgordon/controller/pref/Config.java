/*
 * Keeps two lookups keyed by the same fragment name strings: getFunctionsFragmentMap returns a map
 * from name to a Chinese label, and FragmentFactory.createFragment turns a name into a new
 * instance of one of the imported Fragment classes. Both are static and keep no state between
 * calls, so each call builds its map or fragment from scratch. The two lists are kept in step by
 * hand, so a name added to one needs matching handling in the other. Names are matched exactly and
 * case-sensitively against the string literals written here.
 */
package com.selmedor.flashgordon.controller.pref;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.view.fragment.mdyy.ActivityConfigFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.CommodityManageFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.FinanceCheckingFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.ManageDataFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.MessageCentreFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.UserEvaluateFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.hdpz.ckhd.EffectStatisticsFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.hdpz.ckhd.JoinActivityFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.hdpz.ckhd.StartEndFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd.NewDiscountProductFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd.SelectCommodityFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp.AddCommodityClassifyFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp.AddCommodityFragment;
import com.selmedor.flashgordon.view.fragment.me.FeedbackIdeaFragment;
import com.selmedor.flashgordon.view.fragment.me.MessageHintFragment;
import com.selmedor.flashgordon.view.fragment.me.PrintSettingFragment;
import com.selmedor.flashgordon.view.fragment.me.StoreMessageFragment;
import com.selmedor.flashgordon.view.fragment.me.UseExplainFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.BusinessStateFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.BusinessTimeFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.ChooseWeekFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.EditBusinessDayFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.EditBusinessTimeFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.EditPeriodFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.ReserveTimeFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.RestaurantNoticeFragment;
import com.selmedor.flashgordon.view.fragment.me.mdxx.RestaurantPhoneFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.BillOrderDetailsFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.BillOrderDetailsListFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.OperatingDataFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.ReserveOrderFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置文件
 */

public class Config {

    //店铺营业相关的fragment地图
    public static Map<String, String> getFunctionsFragmentMap() {
        // A new HashMap is built on every call, so a caller may change the returned map without
        // affecting later calls, at the cost of rebuilding every entry each time. Because it is a
        // HashMap, iterating it does not follow the order of the put calls below.
        Map<String, String> FunctionFragmentMap = new HashMap<String, String>();
        // Each key is a fragment name in the form createFragment switches on, and each value is
        // the label paired with it; putting the same key twice would keep only the later label.
        FunctionFragmentMap.put("StoreMessageFragment", "门店信息");//门店信息
        FunctionFragmentMap.put("MessageHintFragment", "消息提示和设置");//消息提示和设置
        FunctionFragmentMap.put("PrintSettingFragment", "打印设备");//打印设置
        FunctionFragmentMap.put("FeedbackIdeaFragment", "意见反馈");//意见反馈
        FunctionFragmentMap.put("UseExplainFragment","使用说明");//使用说明
        FunctionFragmentMap.put("BusinessStateFragment","营业状态");//营业状态
        FunctionFragmentMap.put("RestaurantNoticeFragment", "餐厅公告");//餐厅公告
        FunctionFragmentMap.put("RestaurantPhoneFragment","餐厅电话");//餐厅电话
        FunctionFragmentMap.put("BusinessTimeFragment","营业时间");//营业时间
        FunctionFragmentMap.put("EditPeriodFragment","营业时间段");//营业时间段
        FunctionFragmentMap.put("ReserveTimeFragment","预订单时间");//预订单时间
        FunctionFragmentMap.put("EditBusinessTimeFragment","修改时间");//修改时间
        FunctionFragmentMap.put("EditBusinessDayFragment","修改日期");//修改日期
        FunctionFragmentMap.put("ChooseWeekFragment","营业日期");//营业日期
        FunctionFragmentMap.put("ActivityConfigFragment","店铺活动");//店铺活动
        FunctionFragmentMap.put("ManageDataFragment","经营数据");//经营数据
        FunctionFragmentMap.put("CommodityManageFragment","商品管理");//商品管理
        FunctionFragmentMap.put("UserEvaluateFragment","用户评价");//用户评价
        FunctionFragmentMap.put("FinanceCheckingFragment","交易明细");//交易明细
        FunctionFragmentMap.put("MessageCentreFragment","消息中心");//消息中心
        FunctionFragmentMap.put("AddCommodityFragment","商品详情");//添加商品
        FunctionFragmentMap.put("AddCommodityClassifyFragment","商品类型");//添加商品分类
        FunctionFragmentMap.put("FullSubtractFragment","满减活动");//满减活动
        FunctionFragmentMap.put("BackTicketFragment","返券活动");//返券活动
        FunctionFragmentMap.put("DiscountFragment","折扣活动");//折扣活动
        FunctionFragmentMap.put("AdoptTicketFragment","领券活动");//领券活动
        FunctionFragmentMap.put("NewUserSubFragment","新用户立减");//新用户立减
        FunctionFragmentMap.put("EffectStatisticsFragment","效果统计");//效果统计
        FunctionFragmentMap.put("JoinActivityFragment","参加活动");//参加活动
        FunctionFragmentMap.put("StartEndFragment","开始结束");//开始结束
        FunctionFragmentMap.put("NewDiscountProductFragment","新建折扣活动");//新建折扣活动
        FunctionFragmentMap.put("SelectCommodityFragment","商品选择");//商品选择
        // The order-management entries start here; their fragment classes come from the
        // ordermanage package, while the store-information and store-operation fragments are
        // imported from the me and mdyy packages.
        FunctionFragmentMap.put("ReserveOrderFragment","预订单");//预订单
        FunctionFragmentMap.put("OperatingDataFragment","日账单");//日账单
        FunctionFragmentMap.put("BillOrderDetailsListFragment","账单详情");//账单每天详情列表
        FunctionFragmentMap.put("BillOrderDetailsFragment","订单详情");//账单每单详情
        // The map is returned as is, without a read-only wrapper, so the caller can add or remove
        // entries in its own copy.
        return FunctionFragmentMap;
    }


    /**
     * 创建fragment店铺营业相关的fragment
     */
    public static class FragmentFactory{
        private static Map<String, Fragment> mFragments=new HashMap<>();
        /**
         * Turns a name into a freshly constructed Fragment, so two calls with the same name give
         * two separate instances, and nothing here adds the result to a FragmentManager. Example:
         * createFragment("ReserveOrderFragment") runs the matching case and returns a new
         * ReserveOrderFragment, while createFragment("reserveOrderFragment") matches no case
         * because of the lower-case first letter and returns null.
         */
        public static Fragment createFragment(String name){
            // Starting from null is what lets a name that matches no case fall through the switch
            // and come back as null.
            Fragment fragment=null;
            if(fragment==null) {
                // A switch on a String compares with equals after hashing, so matching is exact
                // and case-sensitive, and a null name throws NullPointerException before any case
                // is tried. There is no default branch, so unknown names leave fragment unchanged.
                switch (name) {
                    case "StoreMessageFragment":    //门店信息
                        fragment = new StoreMessageFragment();
                        break;
                    case "MessageHintFragment":    //消息提示和设置
                        fragment = new MessageHintFragment();
                        break;
                    case "PrintSettingFragment":    //打印设置
                        fragment = new PrintSettingFragment();
                        break;
                    case "FeedbackIdeaFragment":    //意见反馈
                        fragment = new FeedbackIdeaFragment();
                        break;
                    case "UseExplainFragment":      //使用说明
                        fragment= new UseExplainFragment();
                        break;
                    case "BusinessStateFragment":      //营业状态
                        fragment= new BusinessStateFragment();
                        break;
                    case "RestaurantNoticeFragment":      //餐厅公告
                        fragment= new RestaurantNoticeFragment();
                        break;
                    case "RestaurantPhoneFragment":      //餐厅电话
                        fragment= new RestaurantPhoneFragment();
                        break;
                    case "BusinessTimeFragment":      //营业时间
                        fragment= new BusinessTimeFragment();
                        break;
                    case "ReserveTimeFragment":      //预订单时间
                        fragment= new ReserveTimeFragment();
                        break;
                    case "EditPeriodFragment":      //营业时间段
                        fragment= new EditPeriodFragment();
                        break;
                    case "EditBusinessTimeFragment":      //修改时间
                        fragment= new EditBusinessTimeFragment();
                        break;
                    case "EditBusinessDayFragment":      //修改日期
                        fragment= new EditBusinessDayFragment();
                        break;
                    case "ActivityConfigFragment":      //店铺活动
                        fragment= new ActivityConfigFragment();
                        break;
                    // The cases are not in the same order as the map entries; since every case
                    // label is a distinct literal, their order does not change which branch runs.
                    case "OperatingDataFragment":      //日账单
                        fragment= new OperatingDataFragment();
                        break;
                    case "BillOrderDetailsListFragment":     //账单每天列表
                        fragment= new BillOrderDetailsListFragment();
                        break;
                    case "BillOrderDetailsFragment":     //账单每单详情
                        fragment= new BillOrderDetailsFragment();
                        break;
                    case "CommodityManageFragment":    //商品管理
                        fragment = new CommodityManageFragment();
                        break;
                    // From here on the cases carry no label note; the label for each name is only
                    // in getFunctionsFragmentMap.
                    case "UserEvaluateFragment":
                        fragment= new UserEvaluateFragment();
                        break;
                    case  "FinanceCheckingFragment":
                        fragment= new FinanceCheckingFragment();
                        break;
                    case "MessageCentreFragment":
                        fragment= new MessageCentreFragment();
                        break;
                    case "AddCommodityFragment":
                        fragment= new AddCommodityFragment();
                        break;
                    case "AddCommodityClassifyFragment":
                        fragment= new AddCommodityClassifyFragment();
                        break;
                    case "EffectStatisticsFragment":
                        fragment= new EffectStatisticsFragment();
                        break;
                    case "JoinActivityFragment":
                        fragment= new JoinActivityFragment();
                        break;
                    case "StartEndFragment":
                        fragment= new StartEndFragment();
                        break;
                    case "NewDiscountProductFragment":
                        fragment= new NewDiscountProductFragment();
                        break;
                    case "ReserveOrderFragment":
                        fragment= new ReserveOrderFragment();
                        break;
                    case "SelectCommodityFragment":
                        fragment= new SelectCommodityFragment();
                        break;
                    case "ChooseWeekFragment":
                        fragment= new ChooseWeekFragment();
                        break;
                    case "ManageDataFragment":
                        fragment= new ManageDataFragment();
                        break;
                }
            }
            // Returns null for any name without a case, so callers should check for null before
            // adding or showing the result.
            return fragment;
        }
    }
}
