/*
 * Shows the registration-method screen. When confirm is tapped, it opens the phone dialer with a
 * fixed number; ACTION_DIAL only fills in the number, so the user still places the call.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class HowRegisterWayFragment extends BaseFragment {


    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_register_way;

    }
    @Override
    protected void initView() {
        super.initView();
        loginActivity= (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("注册方式");
    }



    @OnClick(R.id.login_btn_confirm)
    public void onViewClicked() {
        String phone= "0123-4567890";
       if(!TextUtils.isEmpty(phone)){
           // The tel: scheme makes the dialer read the string as a phone number.
           // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
           Intent dialIntent=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
           dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(dialIntent);
       }
    }
}
