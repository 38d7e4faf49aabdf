/*
 * Screen for entering one category name and saving it. The classId argument chooses between
 * creating a category under the shop id stored at login and renaming an existing one, and the
 * presenter sends the request. On success the screen broadcasts a refresh action, raises a global
 * reload flag and closes its activity. The save click must run the input check first, because that
 * check is what fills className.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityClassifyContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.AddCommodityClassifyPresenter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.util.Commutil;

public class AddCommodityClassifyFragment extends BaseMvpFragment<AddCommodityClassifyPresenter> implements AddCommodityClassifyContract.View {

    //分类名称
    @BindView(R.id.spgl_edt_add_class)
    EditText edtClassName;

    /**
     * className is filled only by isCheckout; classId comes from the fragment arguments and is "0"
     * for a new category, otherwise a numeric id.
     */
    private String className, classId;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl_class_add;
    }

    @Override
    public AddCommodityClassifyPresenter onCreatePresenter() {
        return new AddCommodityClassifyPresenter(this);
    }

    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        // Precondition: callers pass classId, since the save click calls equals on it.
        classId = arguments.getString("classId");
        Commutil.setEtFilter(mActivity, edtClassName);

    }

    /**
     * 检测输入内容是否完整
     */
    private boolean isCheckout() {
        // Returns false for blank or whitespace-only input, and also if reading the text throws,
        // because the finally block returns the flag either way; e.g. "  Drinks " stores "Drinks"
        // and returns true.
        boolean isCheckoutOk = false;
        try {
            className = edtClassName.getText().toString().trim();
            if (TextUtils.isEmpty(className)) {
                isCheckoutOk = false;
            } else {
                isCheckoutOk = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return isCheckoutOk;
        }
    }

    @OnClick(R.id.spgl_btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spgl_btn_save:
                if (isCheckout()) {
                    // "0" means create: the shop id is read from preferences (default 0) and sent
                    // as a string. Any other value is parsed as a long, and that category is
                    // renamed.
                    if (classId.equals("0")) {
                        String shopid = String.valueOf(SPUtils.get(BaseApplication.getApplication(), "login_id", 0));
                        mPresenter.AddMenus(GlobalContants.TOKEN, shopid, className);
                    } else {
                        mPresenter.UpdateMenus(GlobalContants.TOKEN, Long.valueOf(classId), className);
                    }

                }
                break;
        }
    }

    @Override
    public void onSucceed(RequestErrorStrEntity requestErrorStrEntity) {
        // The broadcast and the flag let other screens reload before this one closes.
        mActivity.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION"));
        GlobalContants.isAnewRequest = true;
        mActivity.finish();
    }
}
