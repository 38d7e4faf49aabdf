/*
 * Fills one row of a billing-day order list with order number, time and paid amount, and opens the
 * order detail on click. The chosen order is handed over through the static
 * GlobalContants.billOrderList, while the intent only names the fragment VesselActivity should
 * show.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.view.activity.VesselActivity;

/**
 * 账单日的一笔订单，点击查看订单详情
 */
public class BillOrderDetailsAdapter extends BGAAdapterViewAdapter<BillOrderEntity.DataBean> {

    public BillOrderDetailsAdapter(Context context) {
        super(context, R.layout.item_bill_order);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final BillOrderEntity.DataBean model) {
        helper.setText(R.id.txt_bill_order_no, "订单编号：" + model.getOrderNo());
        helper.setText(R.id.txt_bill_order_time, model.getAdtime());
        helper.setText(R.id.txt_bill_order_money, "+" + DensityUtils.getRounding(Double.parseDouble(model.getPayPrice())));
        // The listener is set on every fill because rows are recycled. Setting it again ties the
        // row to its current model, so a click opens the order now shown in the row.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalContants.billOrderList = model;
                Intent intent = new Intent(mContext, VesselActivity.class);
                intent.putExtra("fragment", "BillOrderDetailsFragment");
                mContext.startActivity(intent);
            }
        });
    }
}
