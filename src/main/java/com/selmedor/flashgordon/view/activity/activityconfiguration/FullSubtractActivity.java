/*
 * Edits the shop's spend-and-save tiers, one FullSubtractGroupLinear row per tier inside
 * lytConfigRows. Rows come from a sticky EventBus event with the current settings, from the add
 * button, or as a single empty row when the screen starts with none. Clicking a row removes it.
 * toDetails reads every row back, checks each tier and the dates, and returns the JSON of a
 * FullCutDetailsBean, or null after a message.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.view.widget.combine.FullSubtractGroupLinear;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减：满多少减多少，可加多档
 */
public class FullSubtractActivity extends BaseConfigActivity {

    @Override
    protected String getType() {
        return "fullCutDetails";
    }

    @Override
    protected String getTitleText() {
        return "满减活动";
    }

    @Override
    protected void initView() {
        super.initView();
        btnConfigAdd.setVisibility(View.VISIBLE);
        // Runs after super.initView(), so an empty row is added only when no rows are present by
        // then, and existing rows are kept.
        if (lytConfigRows.getChildCount() == 0) {
            addRow(null);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFullCutDetails(LookShopActivityEntity.FullCutDetailsBean bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        // The received tiers replace all current rows; an empty fullcut list leaves no rows.
        lytConfigRows.removeAllViews();
        for (LookShopActivityEntity.FullCutDetailsBean.FullcutBean fullcut : bean.getFullcut()) {
            addRow(fullcut);
        }
        setDates(bean.getStarttime(), bean.getEndtime());
    }

    private void addRow(LookShopActivityEntity.FullCutDetailsBean.FullcutBean fullcut) {
        // The number is the row count plus one at creation, e.g. 3 for a third row; rows already
        // present are not renumbered when one is removed.
        final FullSubtractGroupLinear row = new FullSubtractGroupLinear(this, lytConfigRows.getChildCount() + 1);
        if (fullcut != null) {
            row.setHdpzEdtMan(fullcut.getFull());
            row.setHdpzEdtJian(fullcut.getCut());
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lytConfigRows.removeView(row);
            }
        });
        lytConfigRows.addView(row);
    }

    @OnClick(R.id.btn_config_add)
    public void onAddClicked() {
        addRow(null);
    }

    @Override
    protected String toDetails() {
        List<LookShopActivityEntity.FullCutDetailsBean.FullcutBean> fullcuts = new ArrayList<>();
        for (int i = 0; i < lytConfigRows.getChildCount(); i++) {
            FullSubtractGroupLinear row = (FullSubtractGroupLinear) lytConfigRows.getChildAt(i);
            // A tier is rejected when either amount is empty or the cut is not below the
            // threshold. For example, full 30 with cut 5 passes, but cut 30 on full 30 fails.
            if (TextUtils.isEmpty(row.getHdpzEdtMan()) || TextUtils.isEmpty(row.getHdpzEdtJian())
                    || Double.parseDouble(row.getHdpzEdtJian()) >= Double.parseDouble(row.getHdpzEdtMan())) {
                T.showShort(this, "请正确填写满减金额");
                return null;
            }
            LookShopActivityEntity.FullCutDetailsBean.FullcutBean fullcut = new LookShopActivityEntity.FullCutDetailsBean.FullcutBean();
            fullcut.setFull(row.getHdpzEdtMan());
            fullcut.setCut(row.getHdpzEdtJian());
            // The whole cut is booked as the shop's share, with the other two shares fixed at "0".
            fullcut.setShopshare(row.getHdpzEdtJian());
            fullcut.setAgencyshare("0");
            fullcut.setPaopaoshare("0");
            fullcuts.add(fullcut);
        }
        // The list is empty here only when there are no rows at all, since any invalid row returns
        // earlier.
        if (fullcuts.isEmpty()) {
            T.showShort(this, "请至少添加一档满减");
            return null;
        }
        if (!checkDates()) {
            return null;
        }
        LookShopActivityEntity.FullCutDetailsBean bean = new LookShopActivityEntity.FullCutDetailsBean();
        bean.setFullcut(fullcuts);
        bean.setStarttime(getStartDate());
        bean.setEndtime(getEndDate());
        return gson.toJson(bean);
    }
}
