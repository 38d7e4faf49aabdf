/*
 * Edits the shop's return-coupon activity. initView adds six fields before the base setup, and a
 * sticky EventBus event fills them from the first returned voucher. toDetails validates the input
 * and returns the JSON of a FullVoucherDetailsBean holding exactly one FullreturnBean, or null
 * with a toast. The two conditions are shown and saved as trimmed strings, while face value,
 * planned number and validity go through intOf.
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
 * 返券：订单满足条件后返给顾客的优惠券
 */
public class BackTicketActivity extends BaseConfigActivity {
    private EditText edtName;
    private EditText edtFaceValue;
    private EditText edtPlanNum;
    private EditText edtReturnCondition;
    private EditText edtUserCondition;
    private EditText edtValidity;

    @Override
    protected String getType() {
        return "fullVoucherDetails";
    }

    @Override
    protected String getTitleText() {
        return "返券活动";
    }

    @Override
    protected void initView() {
        edtName = addField("返券名称", null, false);
        edtFaceValue = addField("面额（元）", null, true);
        edtPlanNum = addField("计划发放数量（张）", null, true);
        edtReturnCondition = addField("返券条件：订单满（元）", null, true);
        edtUserCondition = addField("使用条件：满（元）", null, true);
        edtValidity = addField("有效天数", null, true);
        super.initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFullVoucherDetails(LookShopActivityEntity.FullVoucherDetailsBean bean) {
        // Removed at once so the same settings are not delivered again; if fullreturn is empty,
        // nothing is filled and the fields keep their current content.
        EventBus.getDefault().removeStickyEvent(bean);
        if (bean.getFullreturn().isEmpty()) {
            return;
        }
        LookShopActivityEntity.FullVoucherDetailsBean.FullreturnBean voucher = bean.getFullreturn().get(0);
        edtName.setText(voucher.getName());
        edtFaceValue.setText(String.valueOf(voucher.getFacevalue()));
        edtPlanNum.setText(String.valueOf(voucher.getPlannum()));
        edtReturnCondition.setText(voucher.getReturncondition());
        edtUserCondition.setText(voucher.getUsercondition());
        edtValidity.setText(String.valueOf(voucher.getValidity()));
        setDates(voucher.getStarttime(), voucher.getEndtime());
    }

    @Override
    protected String toDetails() {
        // Requires a name, face value, planned number and validity days above zero, and a
        // non-empty return condition. The use condition may be empty and is then saved as "".
        if (TextUtils.isEmpty(edtName.getText()) || intOf(edtFaceValue) <= 0 || intOf(edtPlanNum) <= 0
                || TextUtils.isEmpty(edtReturnCondition.getText()) || intOf(edtValidity) <= 0) {
            T.showShort(this, "请完整填写返券");
            return null;
        }
        // Dates are checked only after the fields pass; when checkDates returns false, the method
        // returns null as well.
        if (!checkDates()) {
            return null;
        }
        // No id is set here; the voucher carries only the values read below and the two dates.
        LookShopActivityEntity.FullVoucherDetailsBean.FullreturnBean voucher = new LookShopActivityEntity.FullVoucherDetailsBean.FullreturnBean();
        voucher.setName(edtName.getText().toString().trim());
        voucher.setFacevalue(intOf(edtFaceValue));
        voucher.setPlannum(intOf(edtPlanNum));
        voucher.setReturncondition(edtReturnCondition.getText().toString().trim());
        voucher.setUsercondition(edtUserCondition.getText().toString().trim());
        voucher.setValidity(intOf(edtValidity));
        voucher.setStarttime(getStartDate());
        voucher.setEndtime(getEndDate());
        LookShopActivityEntity.FullVoucherDetailsBean bean = new LookShopActivityEntity.FullVoucherDetailsBean();
        bean.setFullreturn(Collections.singletonList(voucher));
        return gson.toJson(bean);
    }
}
