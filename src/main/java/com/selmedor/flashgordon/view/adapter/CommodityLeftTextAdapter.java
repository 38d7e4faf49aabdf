/*
 * Fills the category-name list on the left of the goods page and highlights the row whose position
 * equals clickCommodityPosition. A new selection goes through setClickCommodityPosition, which
 * stores the index and redraws every row so the old highlight is cleared.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CommodityEntity;

/**
 * 商品页左侧的分类名，选中的一项高亮
 */
public class CommodityLeftTextAdapter extends BGAAdapterViewAdapter<CommodityEntity.DataBean> {

    private int clickCommodityPosition;

    public CommodityLeftTextAdapter(Context context) {
        super(context, R.layout.item_left_text);
    }

    public void setClickCommodityPosition(int position) {
        clickCommodityPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommodityEntity.DataBean model) {
        // The selected row gets primary-colour text on white and every other row gets black text
        // on gray1; both colours are set on each bind because rows are reused.
        boolean selected = position == clickCommodityPosition;
        helper.setText(R.id.txt_left_name, model.getMenuName());
        helper.getTextView(R.id.txt_left_name).setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorPrimary : R.color.black));
        helper.getConvertView().setBackgroundColor(ContextCompat.getColor(mContext, selected ? android.R.color.white : R.color.gray1));
    }
}
