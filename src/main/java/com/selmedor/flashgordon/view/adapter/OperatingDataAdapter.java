/*
 * Fills one billing row per BillEntity.DataBean: the bill amount, order number and four fee
 * fields. The money values arrive as strings. Each is parsed to a double and rounded by
 * DensityUtils.getRounding, and a null or empty value shows as blank. The detail button passes the
 * bill id through the static GlobalContants.billid, not the intent, and opens VesselActivity
 * hosting BillOrderDetailsListFragment.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.view.activity.VesselActivity;

/**
 * Description:<经营数据/><br>
 */

public class OperatingDataAdapter extends BGAAdapterViewAdapter<BillEntity.DataBean> {

    private Context context;

    public OperatingDataAdapter(Context context) {
        super(context, R.layout.item_operatingdata);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final BillEntity.DataBean model) {
        // For example, "12.5" is parsed to 12.5 and then rounded for display. A non-numeric string
        // would make Double.parseDouble throw NumberFormatException.
        if (model.getBillMoney() != null && !model.getBillMoney().equals("")) {
            helper.setText(R.id.id_profit, DensityUtils.getRounding(Double.parseDouble(model.getBillMoney())));
        } else {
            // Blank text replaces whatever a recycled row showed before.
            helper.setText(R.id.id_profit, "");
        }
        // The order number is shown as given, without parsing.
        helper.setText(R.id.id_ordernum, model.getOrderNum());
        if (model.getActivityFee() != null && !model.getActivityFee().equals("")) {
            helper.setText(R.id.id_activitymoney, DensityUtils.getRounding(Double.parseDouble(model.getActivityFee())));
        } else {
            helper.setText(R.id.id_activitymoney, "");
        }
        if (model.getGiveFee() != null && !model.getGiveFee().equals("")) {
            helper.setText(R.id.id_distribution, DensityUtils.getRounding(Double.parseDouble(model.getGiveFee())));
        } else {
            helper.setText(R.id.id_distribution, "");
        }
        if (model.getServiceFee() != null && !model.getServiceFee().equals("")) {
            helper.setText(R.id.id_service, DensityUtils.getRounding(Double.parseDouble(model.getServiceFee())));
        } else {
            helper.setText(R.id.id_service, "");
        }
        if (model.getLunchBoxFee() != null && !model.getLunchBoxFee().equals("")) {
            helper.setText(R.id.id_lunchbox, DensityUtils.getRounding(Double.parseDouble(model.getLunchBoxFee())));
        } else {
            helper.setText(R.id.id_lunchbox, "");
        }

        // The listener is replaced on every bind, so it always refers to the model of the row now
        // shown.
        helper.getView(R.id.id_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null && model.getShopDateBillId() != null && !model.getShopDateBillId().equals("")) {
                    // The id must be stored before startActivity, because the intent itself
                    // carries only the fragment name.
                    GlobalContants.billid = model.getShopDateBillId();
                    Intent intent = new Intent(context, VesselActivity.class);
                    intent.putExtra("fragment", "BillOrderDetailsListFragment");
                    context.startActivity(intent);
                } else {
                    // If the bill id is null or empty, a toast is shown and no screen opens.
                    Toast.makeText(context, "账单id为空了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
