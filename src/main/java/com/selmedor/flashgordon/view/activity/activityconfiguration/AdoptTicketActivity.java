/*
 * Edits the shop's coupon-claim activity on top of BaseConfigActivity. initView adds five input
 * fields before handing over to the base, and a sticky EventBus event fills them from the current
 * settings. toDetails checks the input and returns the JSON of a GetTicketDetailsBean holding one
 * ticket, or null. Dates come from and go back to the base through setDates, checkDates,
 * getStartDate and getEndDate.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.text.TextUtils;
import android.widget.EditText;

import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

/**
 * 领券：顾客可领取的店铺优惠券
 */
public class AdoptTicketActivity extends BaseConfigActivity {
    private EditText edtName;
    private EditText edtMoney;
    private EditText edtSum;
    private EditText edtCondition;
    private EditText edtValidity;

    @Override
    protected String getType() {
        return "getTicketDetails";
    }

    @Override
    protected String getTitleText() {
        return "领券活动";
    }

    @Override
    protected void initView() {
        // The fields are created before super.initView() so they already exist for anything the
        // base does there. The last argument to addField is true for every field except the name.
        edtName = addField("优惠券名称", null, false);
        edtMoney = addField("面额（元）", null, true);
        edtSum = addField("发放数量（张）", null, true);
        edtCondition = addField("使用条件：满（元）", null, true);
        edtValidity = addField("领取后有效天数", null, true);
        super.initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetTicketDetails(LookShopActivityEntity.GetTicketDetailsBean bean) {
        // Removing the sticky event means it is handled once and not replayed to a later
        // subscriber; an empty ticket list leaves the fields as they are.
        EventBus.getDefault().removeStickyEvent(bean);
        if (bean.getGetticket().isEmpty()) {
            return;
        }
        LookShopActivityEntity.GetTicketDetailsBean.GetticketBean ticket = bean.getGetticket().get(0);
        edtName.setText(ticket.getName());
        edtMoney.setText(String.valueOf(ticket.getTicketmoney()));
        edtSum.setText(String.valueOf(ticket.getTicketsum()));
        edtCondition.setText(String.valueOf(ticket.getUsecondition()));
        edtValidity.setText(String.valueOf(ticket.getValidity()));
        setDates(ticket.getStarttime(), ticket.getEndtime());
    }

    @Override
    protected String toDetails() {
        // Name must be non-empty, and amount, quantity and valid days must be above zero. The use
        // condition is not checked here, so 0 passes.
        if (TextUtils.isEmpty(edtName.getText()) || intOf(edtMoney) <= 0 || intOf(edtSum) <= 0 || intOf(edtValidity) <= 0) {
            T.showShort(this, "请完整填写优惠券");
            return null;
        }
        // When checkDates returns false, this method returns null as well and no JSON is built.
        if (!checkDates()) {
            return null;
        }
        LookShopActivityEntity.GetTicketDetailsBean.GetticketBean ticket = new LookShopActivityEntity.GetTicketDetailsBean.GetticketBean();
        // The id is always 1 and the list always holds this single ticket, so saved data never
        // carries more than one claim coupon.
        ticket.setId(1);
        ticket.setName(edtName.getText().toString().trim());
        ticket.setTicketmoney(intOf(edtMoney));
        ticket.setTicketsum(intOf(edtSum));
        ticket.setUsecondition(intOf(edtCondition));
        ticket.setValidity(intOf(edtValidity));
        ticket.setStarttime(getStartDate());
        ticket.setEndtime(getEndDate());
        LookShopActivityEntity.GetTicketDetailsBean bean = new LookShopActivityEntity.GetTicketDetailsBean();
        bean.setGetticket(Collections.singletonList(ticket));
        return gson.toJson(bean);
    }
}
