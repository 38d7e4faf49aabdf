/*
 * Discount editor built on BaseConfigActivity: it adds name and discount fields, a link to the
 * commodity picker and time-slot rows, then serialises them under discountDetails. An existing
 * discount arrives as a sticky DiscountDetailsBean event and fills the form. A product list from
 * the picker arrives as another sticky event and replaces the checkbox rows. commodityRows and
 * commodities are parallel lists, so checkbox i belongs to product i, and savedCommodities keeps
 * the loaded selection for the case where the picker was never opened.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.JsonCreateUtil;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.widget.combine.DiscountCommodityCheck;
import com.selmedor.flashgordon.view.widget.combine.DiscountShowLinear;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 折扣：活动名称、折扣、时段与参加折扣的商品（在“商品选择”里取得，勾选参加的）
 */
public class DiscountActivity extends BaseConfigActivity {
    private EditText edtName;
    private EditText edtDiscount;
    private TextView txtCommodity;
    /**
     * Time-slot rows in display order. Each row's second text holds "start - end", which
     * toDetails() splits.
     */
    private final List<DiscountShowLinear> slotRows = new ArrayList<>();
    /**
     * Checkbox rows for the picked products, index-aligned with commodities. Both lists are
     * cleared and rebuilt together on each new selection.
     */
    private final List<DiscountCommodityCheck> commodityRows = new ArrayList<>();
    private final List<CommodityEntity.DataBean.ProductListBean> commodities = new ArrayList<>();
    /**
     * Products of the loaded discount. They are used as the selection only while no checkbox rows
     * exist.
     */
    private List<CommodityEntity.DataBean.ProductListBean> savedCommodities = new ArrayList<>();

    @Override
    protected String getType() {
        return "discountDetails";
    }

    @Override
    protected String getTitleText() {
        return "折扣活动";
    }

    @Override
    protected void initView() {
        edtName = addField("活动名称", null, false);
        edtDiscount = addField("折扣（如 8.5 折）", null, true);
        txtCommodity = new TextView(this);
        txtCommodity.setText("选择参加折扣的商品");
        txtCommodity.setPadding(0, 20, 0, 20);
        txtCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DiscountActivity.this, VesselActivity.class).putExtra("fragment", "SelectCommodityFragment"));
            }
        });
        lytConfigFields.addView(txtCommodity);
        btnConfigAdd.setText("添加折扣时段");
        btnConfigAdd.setVisibility(View.VISIBLE);
        // Called last so that the fields exist before EventBus registration hands over a sticky
        // event.
        super.initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiscountDetails(LookShopActivityEntity.DiscountDetailsBean bean) {
        // Removing the sticky event stops it from refilling a later instance of this screen.
        EventBus.getDefault().removeStickyEvent(bean);
        // An empty list leaves the form blank; otherwise only the first discount is loaded.
        if (bean.getDiscount().isEmpty()) {
            return;
        }
        LookShopActivityEntity.DiscountDetailsBean.DiscountBean discount = bean.getDiscount().get(0);
        edtName.setText(discount.getName());
        edtDiscount.setText(discount.getDiscount());
        savedCommodities = discount.getSelshopDetail();
        txtCommodity.setText("已选 " + savedCommodities.size() + " 件商品，点击重新选择");
        for (LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean slot : discount.getTimeslot()) {
            // Rebuilds the "start - end" text that toDetails() later splits on " - ".
            addSlot(slot.getStartslot() + " - " + slot.getEndslot());
        }
        setDates(discount.getStarttime(), discount.getEndtime());
    }

    /**
     * 商品选择页带回的分类与商品
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectCommodity(List<CommodityEntity.DataBean> classes) {
        // The previous rows are removed from the layout first, so picking again replaces the list
        // instead of appending to it.
        EventBus.getDefault().removeStickyEvent(classes);
        for (DiscountCommodityCheck row : commodityRows) {
            lytConfigFields.removeView(row);
        }
        commodityRows.clear();
        commodities.clear();
        for (CommodityEntity.DataBean dataBean : classes) {
            for (CommodityEntity.DataBean.ProductListBean product : dataBean.getProductList()) {
                DiscountCommodityCheck row = new DiscountCommodityCheck(this, product);
                commodityRows.add(row);
                commodities.add(product);
                lytConfigFields.addView(row);
            }
        }
        // Replaces the saved-count text. From now on the ticked boxes, not savedCommodities,
        // decide the selection.
        txtCommodity.setText("勾选参加折扣的商品");
    }

    @OnClick(R.id.btn_config_add)
    public void onAddSlotClicked() {
        DialogUIUtils.showDatePickStage(this, Gravity.BOTTOM, "选择时间段", System.currentTimeMillis(), 3, 0, new DialogUIDateTimeSaveListener() {
            @Override
            public void onSaveSelectedDate(int tag, String selectedDate) {
                addSlot(selectedDate);
            }
        }).show();
    }

    private void addSlot(String slot) {
        // A one-element array lets the delete listener refer to the row it is passed to, which a
        // plain local could not do inside its own initializer.
        final DiscountShowLinear[] row = new DiscountShowLinear[1];
        row[0] = new DiscountShowLinear(this, DiscountShowLinear.TYPE_TIME_QUANTUM, "时段", slot, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row from both the layout and slotRows, so it is neither shown nor
                // saved.
                lytConfigRows.removeView(row[0]);
                slotRows.remove(row[0]);
            }
        });
        slotRows.add(row[0]);
        lytConfigRows.addView(row[0]);
    }

    @Override
    protected String toDetails() {
        double discountValue;
        try {
            // Empty or non-numeric input becomes 0, which the range check below rejects.
            discountValue = TextUtils.isEmpty(edtDiscount.getText()) ? 0 : Double.parseDouble(edtDiscount.getText().toString());
        } catch (NumberFormatException e) {
            discountValue = 0;
        }
        // The discount must lie strictly between 0 and 10: "8.5" passes, while "0", "10" or "abc"
        // show the message and return null.
        if (TextUtils.isEmpty(edtName.getText()) || discountValue <= 0 || discountValue >= 10) {
            T.showShort(this, "请填写活动名称和 0 到 10 之间的折扣");
            return null;
        }
        // With no checkbox rows, the loaded selection is reused as it is. Otherwise a new list is
        // filled from the ticked boxes, using index i of commodityRows to pick index i of
        // commodities.
        List<CommodityEntity.DataBean.ProductListBean> selected = commodityRows.isEmpty() ? savedCommodities : new ArrayList<CommodityEntity.DataBean.ProductListBean>();
        for (int i = 0; i < commodityRows.size(); i++) {
            if (((CheckBox) commodityRows.get(i).findViewById(R.id.chb_select)).isChecked()) {
                selected.add(commodities.get(i));
            }
        }
        // Checks run in the order name and discount, then products, then dates. The first failure
        // shows its own message and stops.
        if (selected.isEmpty()) {
            T.showShort(this, "请选择参加折扣的商品");
            return null;
        }
        if (!checkDates()) {
            return null;
        }
        List<LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean> slots = new ArrayList<>();
        for (DiscountShowLinear row : slotRows) {
            LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean slot = new LookShopActivityEntity.DiscountDetailsBean.DiscountBean.TimeslotBean();
            // Example: a row reading "A - B" becomes startslot "A" and endslot "B".
            String[] times = row.getTxtTwo().split(" - ");
            slot.setStartslot(times[0]);
            slot.setEndslot(times[1]);
            slots.add(slot);
        }
        LookShopActivityEntity.DiscountDetailsBean.DiscountBean discount = new LookShopActivityEntity.DiscountDetailsBean.DiscountBean();
        discount.setName(edtName.getText().toString().trim());
        discount.setDiscount(edtDiscount.getText().toString().trim());
        discount.setToperson("0");
        discount.setSelshopDetail(selected);
        discount.setTimeslot(slots);
        discount.setStarttime(getStartDate());
        discount.setEndtime(getEndDate());
        LookShopActivityEntity.DiscountDetailsBean bean = new LookShopActivityEntity.DiscountDetailsBean();
        // The payload always holds exactly one discount.
        bean.setDiscount(Collections.singletonList(discount));
        return JsonCreateUtil.getDiscountListBean(bean);
    }
}
