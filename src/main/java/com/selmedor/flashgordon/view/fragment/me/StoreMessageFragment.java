/*
 * Shows the shop's phone number and open or paused status from stored preferences, and sends taps
 * on the info rows to other screens. Each time the fragment resumes, it reads "login_shopPhone"
 * and "login_shopStatus" again, so changes made in a screen opened from here show up on return.
 * Every row tap starts VesselActivity with a "fragment" extra that names the screen to open.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class StoreMessageFragment extends BaseFragment {
    @BindView(R.id.me_txt_shop_phone)
    TextView txtPhone;
    @BindView(R.id.me_txt_shop_status)
    TextView txtStatus;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx;
    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Joining with "" turns whatever SPUtils.get returns into a String; a missing key gives an
        // empty text.
        txtPhone.setText(""+SPUtils.get(mActivity,"login_shopPhone",""));
        // A stored 0 picks the paused label and 1 picks the open label; any other value hits the
        // empty default branch and leaves the status text blank.
        int shopStatus = SPUtils.get(BaseApplication.getApplication(),"login_shopStatus",0);
        String shopStatusstr = "";
        switch (shopStatus){
            case 0:
                shopStatusstr = "暂停营业";
                break;
            case 1:
                shopStatusstr = "营业中";
                break;
            default:
        }
        txtStatus.setText(shopStatusstr);
    }

    /**
     * This private overload shares its name with Fragment.startActivity(Intent) but takes a
     * String. The string goes into the "fragment" extra of an intent for VesselActivity, and the
     * host activity starts it.
     */
    private void startActivity(String fragmentString) {
        Intent intent = new Intent(getActivity(), VesselActivity.class);
        intent.putExtra("fragment", fragmentString);
        getActivity().startActivity(intent);
    }

    /**
     * Each of the five row ids maps to one screen name below; a click from any other id matches no
     * case and does nothing.
     */
    @OnClick({R.id.me_lyt_yysj, R.id.me_lyt_ydsj, R.id.me_lyt_yyzt, R.id.me_lyt_ctgg, R.id.me_lyt_ctdh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_lyt_yysj:
                startActivity("BusinessTimeFragment");
                break;
            case R.id.me_lyt_ydsj:
                startActivity("ReserveTimeFragment");
                break;
            case R.id.me_lyt_yyzt:
                startActivity("BusinessStateFragment");
                break;
            case R.id.me_lyt_ctgg:
                startActivity("RestaurantNoticeFragment");
                break;
            case R.id.me_lyt_ctdh:
                startActivity("RestaurantPhoneFragment");

                break;
        }
    }
}
