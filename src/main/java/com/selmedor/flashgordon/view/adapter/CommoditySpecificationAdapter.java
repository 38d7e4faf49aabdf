/*
 * Binds editable spec rows, each with a name and a price, and mirrors every edit into the shared
 * Commutil.prolists at the row's index. Each row keeps its two TextWatchers in the EditTexts'
 * tags, so a later bind of the recycled view can detach them before setText fires them with the
 * new row's values. Deleting removes the entry from Commutil.prolists, saves that list as JSON
 * under "prolists" through SPUtils, and redraws. The first row has no delete icon, and a delete is
 * refused when only one spec is left.
 */
package com.selmedor.flashgordon.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.List;

public class CommoditySpecificationAdapter extends BaseQuickAdapter<CommodityEntity.DataBean.ProductListBean.ProSpecListBean, BaseViewHolder>{
    /**
     * This is the list given to the constructor; its size decides whether a delete is allowed.
     */
    public List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> specList;

    public CommoditySpecificationAdapter(List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> list) {
        super(R.layout.adapter_sp,list);
        this.specList=list;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean) {
        // The index is captured once per bind; both watchers and the delete handler use it to
        // address Commutil.prolists.
        final int position=baseViewHolder.getAdapterPosition();
        final EditText ex_price=baseViewHolder.getView(R.id.ex_price);
        final EditText ex_specifications=baseViewHolder.getView(R.id.ex_specifications);
        final ImageView id_ischeck =baseViewHolder.getView(R.id.id_ischeck);
        // The tags hold the watchers set by the previous bind of this view; removing them first
        // stops the setText calls below from writing this row's values into another row's slot.
        ex_specifications.removeTextChangedListener((TextWatcher) ex_specifications.getTag());
        ex_price.removeTextChangedListener((TextWatcher) ex_price.getTag());
        if(bean.getName()!=null&&!bean.getName().equals("")){
            ex_specifications.setText(bean.getName());
        }else{
            ex_specifications.setText("");
        }
        // A non-empty price is shown after passing through Commutil.doublenum; a null or empty
        // price leaves the field empty.
        if(bean.getPrice()!=null&&!bean.getPrice().equals("")){
            ex_price.setText(""+ Commutil.doublenum(bean.getPrice()));
        }else{
            ex_price.setText("");
        }

        /**
         * 获得焦点
         */
        ex_specifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click turns on focusability and explicitly requests focus on the field.
                ex_specifications.setFocusable(true);
                ex_specifications.setFocusableInTouchMode(true);
                ex_specifications.requestFocus();
                ex_specifications.findFocus();
            }
        });
        ex_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ex_price.setFocusable(true);
                ex_price.setFocusableInTouchMode(true);
                ex_price.requestFocus();
                ex_price.findFocus();
            }
        });
        TextWatcher specWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Instead of changing bean, the watcher builds a new spec from the current text of
                // both fields and stores it over the entry at position. For example, name "Large"
                // with price "12" stores a new bean with name "Large" and price
                // Commutil.doublenum("12").
                if(bean.getName()!=ex_specifications.getText().toString()||bean.getPrice()!=ex_price.getText().toString()){
                    CommodityEntity.DataBean.ProductListBean.ProSpecListBean beans=new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
                    beans.setName(""+ex_specifications.getText().toString());
                    if(ex_price.getText().toString()!=null && !ex_price.getText().toString().equals("")){
                        beans.setPrice(""+Commutil.doublenum( ex_price.getText().toString()));
                    }else{
                        // An empty price field is stored as an empty price and not passed through
                        // doublenum.
                        beans.setPrice("");
                    }
                    Commutil.prolists.set(position,beans);
                }
            }
        };
        // The watcher is also kept in the tag so that the next bind of this view can find it and
        // remove it.
        ex_specifications.addTextChangedListener(specWatcher);
        ex_specifications.setTag(specWatcher);
        // The price watcher repeats the name watcher's update, so an edit in either field writes
        // both values for the row.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(bean.getName()!=ex_specifications.getText().toString()||bean.getPrice()!=ex_price.getText().toString()){
                    CommodityEntity.DataBean.ProductListBean.ProSpecListBean beans=new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
                    beans.setName(""+ex_specifications.getText().toString());
                    if(ex_price.getText().toString()!=null && !ex_price.getText().toString().equals("")){
                        beans.setPrice(""+Commutil.doublenum( ex_price.getText().toString()));
                    }else{
                        beans.setPrice("");
                    }
                    Commutil.prolists.set(position,beans);
                }
            }
        };
        ex_price.addTextChangedListener(priceWatcher);
        ex_price.setTag(priceWatcher);
        // Row 0 never shows the delete icon, so the first spec can only be edited.
        if(position ==0){
            id_ischeck.setVisibility(View.GONE);
        }else{
            id_ischeck.setVisibility(View.VISIBLE);
        }

        baseViewHolder.getView(R.id.id_ischeck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // More than one entry in specList is needed; with one left, the icon is hidden and
               // a toast asks the user to keep at least one spec.
               if(specList.size()>1){
                   Commutil.prolists.remove(position);
                   Gson gson = new Gson();
                   // The remaining list is serialized with Gson and saved under "prolists"; if
                   // saving throws, the stack trace is printed and the redraw still runs.
                   String specJson = gson.toJson(Commutil.prolists);
                   try {
                       SPUtils.put(BaseApplication.getApplication(), "prolists", specJson);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                   notifyDataSetChanged();
               }else{
                   id_ischeck.setVisibility(View.GONE);
                   T.showShort(BaseApplication.getApplication(), "请至少保留一个规格");
               }
            }
        });
    }

}
