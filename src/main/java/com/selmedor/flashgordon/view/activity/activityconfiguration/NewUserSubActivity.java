/*
 * Edits the new-customer instant discount. A single amount field is filled by a sticky EventBus
 * event. toDetails writes it back as the JSON of a NewUserDetailsBean with the start and end
 * dates, or returns null when the amount or dates fail.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.widget.EditText;

import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新用户立减：门店新用户下单立减的金额
 */
public class NewUserSubActivity extends BaseConfigActivity {
    private EditText edtCut;

    @Override
    protected String getType() {
        return "newUserDetails";
    }

    @Override
    protected String getTitleText() {
        return "新用户立减";
    }

    @Override
    protected void initView() {
        edtCut = addField("立减金额（元）", null, true);
        super.initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewUserDetails(LookShopActivityEntity.NewUserDetailsBean bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        edtCut.setText(String.valueOf(bean.getCut()));
        setDates(bean.getStarttime(), bean.getEndtime());
    }

    @Override
    protected String toDetails() {
        // The amount must be above zero. It is then used both as the cut and as the shop's share,
        // e.g. 5 gives cut 5 and shopshare 5.
        int cut = intOf(edtCut);
        if (cut <= 0) {
            T.showShort(this, "请填写立减金额");
            return null;
        }
        if (!checkDates()) {
            return null;
        }
        LookShopActivityEntity.NewUserDetailsBean bean = new LookShopActivityEntity.NewUserDetailsBean();
        bean.setCut(cut);
        bean.setShopshare(cut);
        bean.setStarttime(getStartDate());
        bean.setEndtime(getEndDate());
        return gson.toJson(bean);
    }
}
