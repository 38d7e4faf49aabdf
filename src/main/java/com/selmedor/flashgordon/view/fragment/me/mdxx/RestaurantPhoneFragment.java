/*
 * Shows the saved shop phone number from "login_shopPhone" in a text view, preceded by a newline
 * and spaces. The confirm button is bound but its click does nothing. parseData reads a JSON
 * result into RequestErrorEntity, shows its message and closes the activity.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.RegexUtil;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * @Description 商家电话
 */

public class RestaurantPhoneFragment extends BaseFragment {
    @BindView(R.id.me_edt_phone)TextView edtPhone;
    private String phoneStr;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_ctdh;
    }

    @Override
    protected void initView() {
        super.initView();
        // When no number is stored, the empty default leaves only the newline and spaces in the
        // view.
        edtPhone.setText("\n        "+SPUtils.get(mActivity, "login_shopPhone", ""+""));
    }

    @OnClick(R.id.me_btn_affirm_revise)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_btn_affirm_revise: // 确认修改（功能已取消，点击不做处理）
                break;
            default:
                break;
        }
    }

    private void onBtnPhoneClick(View view){
        T.showShort(mActivity,"已取消修改功能");
    }

    /**
     * 验证手机号是否符合规范
     */
    private boolean isInspect() {
        phoneStr = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            T.showShort(mActivity, "请输入手机");
            return false;
        } else if (RegexUtil.isMobileNumber(phoneStr)) {
            return false;
        }
        return false;
    }

    @Override
    protected void parseData(String result) {
        // gson is not declared here, so it comes from the base class. The parsed entity's message
        // is shown before the activity finishes.
        RequestErrorEntity entity = gson.fromJson(result, RequestErrorEntity.class);
        T.showShort(mActivity, entity.getMsg());
        mActivity.finish();
    }
}
