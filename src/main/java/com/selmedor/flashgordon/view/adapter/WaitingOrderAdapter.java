/*
 * Supplies rows for a list widget from a list of waiting-order DataBean items. Callers create it
 * with a Context and pass data in through setData, which swaps the list and asks the widget to
 * redraw. getView inflates item_waiting_order_bga only when no recycled view is given and caches
 * its child views in a ViewHolder kept in the view's tag. On each call it fills only the payer
 * name from the item at that position.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class WaitingOrderAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so getCount returns 0 until setData is called.
     */
    private List<WaitingOrderEntity.DataBean> list=new ArrayList<>();
    private Context mContext;

    public WaitingOrderAdapter(Context context) {
        mContext=context;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Passing null makes the next getCount
     * throw a NullPointerException.
     */
    public void setData(List<WaitingOrderEntity.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever setData moves it to
        // another index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder helper = null;
        // Only a view with no recycled instance is inflated and has its children looked up; a
        // recycled view reuses the holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_waiting_order_bga, null);

            helper = new ViewHolder();
            helper.order_txt_ordinal=convertView.findViewById(R.id.order_txt_ordinal);
            helper.order_txt_expect = convertView.findViewById(R.id.order_txt_expect);
            helper.order_txt_name = convertView.findViewById(R.id.order_txt_name);
            helper.order_txt_phone = convertView.findViewById(R.id.order_txt_phone);
            helper.order_txt_address = convertView.findViewById(R.id.order_txt_address);
            helper.order_txt_history = convertView.findViewById(R.id.order_txt_history);
            helper.order_txt_meal_box_count = convertView.findViewById(R.id.order_txt_meal_box_count);
            helper.order_txt_meal_box_money = convertView.findViewById(R.id.order_txt_meal_box_money);
            helper.order_txt_delivery_money = convertView.findViewById(R.id.order_txt_delivery_money);
            helper.order_txt_total_money = convertView.findViewById(R.id.order_txt_total_money);
            helper.order_txt_remark = convertView.findViewById(R.id.order_txt_remark);
            helper.order_txt_time = convertView.findViewById(R.id.order_txt_time);
            helper.order_txt_number = convertView.findViewById(R.id.order_txt_number);
            helper.order_lyt_add_product_list = convertView.findViewById(R.id.order_lyt_add_product_list);

            helper.order_lyt_urge = convertView.findViewById(R.id.order_lyt_urge);
            helper.order_lyt_money_back = convertView.findViewById(R.id.order_lyt_money_back);
            helper.order_btn_print = convertView.findViewById(R.id.order_btn_print);
            helper.order_lyt_new_order = convertView.findViewById(R.id.order_lyt_new_order);
            helper.order_lyt_show_list = convertView.findViewById(R.id.order_lyt_show_list);
            helper.order_txt_urge_text = convertView.findViewById(R.id.order_txt_urge_text);
            helper.order_txt_urge_conut = convertView.findViewById(R.id.order_txt_urge_conut);
            helper.order_txt_urge_time = convertView.findViewById(R.id.order_txt_urge_time);
            helper.order_btn_reply = convertView.findViewById(R.id.order_btn_reply);
            helper.order_lyt_details = convertView.findViewById(R.id.order_lyt_details);
             helper.order_btn_cancel = convertView.findViewById(R.id.order_btn_cancel);
             helper.order_btn_receiving = convertView.findViewById(R.id.order_btn_receiving);
            helper.order_txt_money_back=convertView.findViewById(R.id.order_txt_money_back);
            // The holder travels with the view, so the lookups above run once per inflated view
            // instead of on every bind.
            convertView.setTag(helper);
        } else {
            helper = (ViewHolder) convertView.getTag();
        }
        // Only the payer name is filled in; the other cached views keep whatever they already
        // hold.
        WaitingOrderEntity.DataBean model = list.get(position);
        // An exception while reading the item, such as a null entry, is printed and swallowed. The
        // row is still returned, showing its previous name.
        try {
            helper.order_txt_name.setText(model.getPayName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }



   /**
    * Caches the child views of one row so that getView does not call findViewById on each bind.
    */
   class ViewHolder {

        /**
         * 付款人名称
         */
        TextView order_txt_name;
        /**
         * 订单时间
         */
        TextView order_txt_time;
        /**
         * 订单序号
         */
        TextView order_txt_number;
        /**
         * 电话
         */
        TextView order_txt_phone;
        /**
         * 地址
         */
        TextView order_txt_address;
        /**
         * 饭盒数量
         */
        TextView order_txt_meal_box_count;
        /**
         * 饭盒金额
         */
        TextView order_txt_meal_box_money;
        /**
         * 配送费
         */
        TextView order_txt_delivery_money;
        /**
         * 订单总金额
         */
        TextView order_txt_total_money;
        /**
         * 催单内容
         */
        TextView order_txt_urge_text;
        /**
         * 催单多少条
         */
        TextView order_txt_urge_conut;
        /**
         * 催单时间差
         */
        TextView order_txt_urge_time;
        TextView order_txt_expect;
        /**
         * 备注信息
         */
        TextView order_txt_remark;
        TextView order_txt_history;
        /**
         * Container views like this one are looked up in getView, but this adapter adds nothing to
         * them.
         */
        LinearLayout order_lyt_add_product_list;
        RelativeLayout order_lyt_urge;
        RelativeLayout order_lyt_money_back;
        Button order_btn_print;
        LinearLayout order_lyt_new_order;
        ImageView order_img_details;
        LinearLayout order_lyt_show_list;
        Button order_btn_reply;
        LinearLayout order_lyt_details;
        Button order_btn_cancel;
        Button order_btn_receiving;
        TextView order_txt_process;
        RadioGroup order_rdo_reply_group;
        TextView order_txt_ordinal;
       TextView  order_txt_money_back;

    }
}
