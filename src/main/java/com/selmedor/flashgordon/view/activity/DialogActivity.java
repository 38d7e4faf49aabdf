/*
 * Shows a dialog-style screen whose title and layout come from a BuildBean delivered through
 * EventBus rather than through the Intent. initView registers for events, the sticky subscriber
 * stores the bean and hands it to the presenter to set up the layout, and the four buttons forward
 * the stored bean to presenter actions. onDestroy unregisters, pairing with the register call.
 */
package com.selmedor.flashgordon.view.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.activity.DialogContract;
import com.selmedor.flashgordon.mvp.presenter.activity.DialogPresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogActivity extends BaseActivity<DialogPresenter> implements DialogContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity activity;

    private BuildBean bean;

    @Override
    public DialogPresenter onCreatePresenter() {
        return new DialogPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ios_dialog;
    }

    @Override
    protected void initView() {
        activity = this;
        // Registering here is what triggers delivery of the sticky BuildBean below, so the
        // presenter (mPresenter) must already exist when initView runs.
        EventBus.getDefault().register(this);
    }

    /**
     * sticky = true delivers the last posted BuildBean as soon as the activity registers, even if
     * it was posted before this screen opened, and MAIN keeps the view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getConfigBean(BuildBean bean) {
        this.bean = bean;
        if (!TextUtils.isEmpty(bean.title)) {
            tvTitle.setText(bean.title);
        }
        // initDialogState runs before initLayout, both with the same bean, and that bean is also
        // kept for the button handlers.
        mPresenter.initDialogState(bean);
        mPresenter.initLayout(activity, bean);
    }

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                mPresenter.btnAdd(activity, bean);
                break;
            case R.id.btn_2:
                mPresenter.btnDel(activity, bean);
                break;
            case R.id.btn_3:
                // Confirm is only forwarded when both hint1 and hint2 are non-empty; otherwise a
                // toast is shown and the presenter is not called.
                if (TextUtils.isEmpty(bean.hint1) || TextUtils.isEmpty(bean.hint2)) {
                    Toast.makeText(activity, "商品规格未填写", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.btnConfirm(activity, bean);
                }
                break;
            case R.id.btn_4:
                mPresenter.btnCancel(activity, bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
