/*
 * Shows the amounts, customer, courier, times and order number of one bill order, all read from
 * the static GlobalContants.billOrderList, which must be set before initView runs. Each of the
 * five amount strings is written only when it is non-null and non-empty. When written, it is
 * parsed with Double.parseDouble and passed through DensityUtils.getRounding. The eight plain text
 * fields are copied as they are, without any check.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.view.base.BaseFragment;

/*账单里面的查询***数据显示*/
public class BillOrderDetailsFragment extends BaseFragment {
    /**
     * Filled by BillOrderDetailsFragment_ViewBinding from R.id.id_profit. The same pattern holds
     * for every field below.
     */
    @BindView(R.id.id_profit)
    TextView id_profit;//毛收入
    @BindView(R.id.id_activitymoney)
    TextView id_activitymoney;//活动支出
    @BindView(R.id.id_distribution)
    TextView id_distribution;//配送费
    @BindView(R.id.id_service)
    TextView id_service;//平台收取软件服务费
    @BindView(R.id.id_lunchbox)
    TextView id_lunchbox; //盒子费

    @BindView(R.id.id_customername)
    TextView id_customername; //客户名字
    @BindView(R.id.id_customerphone)
    TextView id_customerphone; //客户电话
    @BindView(R.id.id_customeraddress)
    TextView id_customeraddress; //客户地址
    @BindView(R.id.id_goodinfo)
    TextView id_goodinfo; //购物信息
    @BindView(R.id.id_flickername)
    TextView id_flickername; //闪送名字
    @BindView(R.id.id_flickerphone)
    TextView id_flickerphone; //闪送员电话
    @BindView(R.id.id_establish_time)
    TextView id_establish_time; //建立时间
    @BindView(R.id.id_finishtime)
    TextView id_finishtime; //完成时间
    @BindView(R.id.id_ordernum)
    TextView id_ordernum; //订单号

    @Override
    protected int getLayoutResourceId() {
        return R.layout.bill_order_detail_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null and empty strings are skipped, so the view keeps its layout text. Any other string
        // that is not a number makes Double.parseDouble throw NumberFormatException.
        if(GlobalContants.billOrderList.getPayPrice()!=null&&!GlobalContants.billOrderList.getPayPrice().equals("")) {
            // Only gross income gets a "+" prefix. For example, a pay price of "12.5" is shown as
            // "+" followed by getRounding(12.5).
            id_profit.setText("+" + DensityUtils.getRounding(Double.parseDouble(GlobalContants.billOrderList.getPayPrice())));
        }
        if (GlobalContants.billOrderList.getActivityPrice() != null && !GlobalContants.billOrderList.getActivityPrice().equals("")){
            id_activitymoney.setText(DensityUtils.getRounding(Double.parseDouble(GlobalContants.billOrderList.getActivityPrice())));
        }
        if(GlobalContants.billOrderList.getShopSendMoney()!=null&&!GlobalContants.billOrderList.getShopSendMoney().equals("")){
            id_distribution.setText(DensityUtils.getRounding(Double.parseDouble(GlobalContants.billOrderList.getShopSendMoney())));
        }
        if(GlobalContants.billOrderList.getServicePrice()!=null&&!GlobalContants.billOrderList.getServicePrice().equals("")){
            id_service.setText(DensityUtils.getRounding(Double.parseDouble(GlobalContants.billOrderList.getServicePrice())));
        }
        if (GlobalContants.billOrderList.getTotBoxPrice()!=null&&!GlobalContants.billOrderList.getTotBoxPrice().equals("")){
            id_lunchbox.setText(DensityUtils.getRounding(Double.parseDouble(GlobalContants.billOrderList.getTotBoxPrice())));
        }

        // The goods text is guarded like the amounts but is not parsed, so any non-empty string is
        // shown as is.
        if (GlobalContants.billOrderList.getGoodDetails()!=null&&!GlobalContants.billOrderList.getGoodDetails().equals("")){
            id_goodinfo.setText(GlobalContants.billOrderList.getGoodDetails());
        }
        // From here on the values go to setText unguarded. A null from a getter is passed through
        // directly.
        id_customername.setText(GlobalContants.billOrderList.getPayName());
        id_customerphone.setText(GlobalContants.billOrderList.getPayPhone());
        id_customeraddress.setText(GlobalContants.billOrderList.getPayAddress());
        id_flickername.setText(GlobalContants.billOrderList.getGuardName());
        id_flickerphone.setText(GlobalContants.billOrderList.getGuardPhone());
        id_establish_time.setText(GlobalContants.billOrderList.getAdtime());
        id_finishtime.setText(GlobalContants.billOrderList.getFinishTime());
        id_ordernum.setText(GlobalContants.billOrderList.getOrderNo());
    }
}
