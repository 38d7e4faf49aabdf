/*
 * Fills one row of the finance list from a DetailsShopEntity.DataBean: type, time with order
 * number, amount and balance.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.DetailsShopEntity;

/**
 * 一条交易明细：时间、类型、金额与余额
 */
public class BGAFinanceCheckingAdapter extends BGAAdapterViewAdapter<DetailsShopEntity.DataBean> {

    public BGAFinanceCheckingAdapter(Context context) {
        super(context, R.layout.item_finance_checking);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DetailsShopEntity.DataBean model) {
        helper.setText(R.id.txt_finance_type, model.getType());
        // Time and order number share one line, separated by two spaces.
        helper.setText(R.id.txt_finance_time, model.getAdtime() + "  " + model.getOrderNo());
        // Money and balance arrive as strings, are parsed to double and formatted by
        // DensityUtils.getRounding; the amount is always prefixed with "+".
        helper.setText(R.id.txt_finance_money, "+" + DensityUtils.getRounding(Double.parseDouble(model.getMoney())));
        helper.setText(R.id.txt_finance_balance, "余额 " + DensityUtils.getRounding(Double.parseDouble(model.getBalance())));
    }
}
