/*
 * Shows an example of the identity card. initView casts the host to LoginActivity and sets the
 * toolbar title, and the btnMine_toNext button passes "proofread_identity" to the host presenter's
 * cutFragment. The cast throws ClassCastException under any other host activity.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class ExampleIdentityFragment extends BaseFragment {
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_example_identity;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("二代身份证");
    }
    @OnClick(R.id.btnMine_toNext)
    public void onViewClicked(View view) {
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "proofread_identity");
    }
}
