/*
 * Shows one property name per row, and tapping a row's check icon removes the entry at that row's
 * index from the shared Commutil.lists and then redraws the list. The adapter's own list is only
 * read for display, so a removal shows up here only when Commutil.lists is the same list object.
 */
package com.selmedor.flashgordon.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.List;

public class CommodityPropertysAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public List<String> propertyList;

    public CommodityPropertysAdapter(List<String> list) {
        super(R.layout.adapter_propers, list);
        this.propertyList=list;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final String bean) {
        // The row index is captured at bind time, and the click handler removes by this index.
        final int position=baseViewHolder.getAdapterPosition();
        if(bean.toString()!=null){
            baseViewHolder.setText(R.id.tv_name, bean.toString());
        }

        baseViewHolder.getView(R.id.id_ischeck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commutil.lists.remove(position);
                notifyDataSetChanged();
            }
        });
    }

}
