/*
 * Shows the store's promotion settings and opens an editing screen for each kind of promotion. On
 * every onResume the presenter fetches the shop's activities with GlobalContants.TOKEN. onSucceed
 * keeps the response, and getDismantle parses five JSON detail fields into beans using the
 * inherited gson. A row click posts the matching bean as a sticky EventBus event when the bean has
 * content, then starts that row's activity, which can pick the bean up from EventBus.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.ActivityConfigContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.ActivityConfigPresenter;
import com.selmedor.flashgordon.view.activity.activityconfiguration.AdoptTicketActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.BackTicketActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.CarryActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.DiscountActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.FristOrderActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.FullSubtractActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.HalfActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.KernelActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.NewUserSubActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.SecondActivity;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;

public class ActivityConfigFragment extends BaseMvpFragment<ActivityConfigPresenter> implements ActivityConfigContract.View {
    @BindView(R.id.id_jian)
    LinearLayout id_jian;

    @BindView(R.id.id_xin)
    LinearLayout id_xin;

    @BindView(R.id.id_shou)
    LinearLayout id_shou;

    @BindView(R.id.id_quan)
    LinearLayout id_quan;

    @BindView(R.id.id_fan)
    LinearLayout id_fan;
    @BindView(R.id.id_ti)
    LinearLayout id_ti;
    @BindView(R.id.id_zhe)
    LinearLayout id_zhe;
    @BindView(R.id.id_miao)
    LinearLayout id_miao;
    @BindView(R.id.id_ban)
    LinearLayout id_ban;
    @BindView(R.id.id_ren)
    LinearLayout id_ren;
    /**
     * Latest fetched response; each successful fetch replaces it, so the beans below always come
     * from the most recent reload.
     */
    private LookShopActivityEntity entity;
    /**
     * Each bean stays null until the first successful fetch, so a click before then posts nothing
     * and only opens the screen.
     */
    private LookShopActivityEntity.DiscountDetailsBean detailsBean;
    private LookShopActivityEntity.FullCutDetailsBean fullCutDetailsBean;
    private LookShopActivityEntity.FullVoucherDetailsBean fullVoucherDetailsBean;
    private LookShopActivityEntity.GetTicketDetailsBean getTicketDetailsBean;
    private LookShopActivityEntity.NewUserDetailsBean newUserDetailsBean;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz;
    }

    @Override
    public ActivityConfigPresenter onCreatePresenter() {
        return new ActivityConfigPresenter(this);
    }

    /**
     * Fetching here instead of once in initView means the beans are parsed again from fresh data
     * after returning from an edit screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 查看商家活动
        mPresenter.LookShopActivity(GlobalContants.TOKEN);
    }

    @Override
    public void onSucceed(LookShopActivityEntity entity) {
        this.entity=entity;
        getDismantle();
    }

    /**
     * Each detail is parsed separately from the response data. Gson returns null for null input,
     * so a shop without that promotion leaves the bean null, and the click checks guard against
     * that. All five beans are overwritten on every call.
     */
    private void getDismantle() {
        // 折扣
        detailsBean = gson.fromJson(entity.getData().getDiscountDetails(), LookShopActivityEntity.DiscountDetailsBean.class);
        // 满减活动
        fullCutDetailsBean = gson.fromJson(entity.getData().getFullCutDetails(), LookShopActivityEntity.FullCutDetailsBean.class);
        // 满品兑
        fullVoucherDetailsBean = gson.fromJson(entity.getData().getFullVoucherDetails(), LookShopActivityEntity.FullVoucherDetailsBean.class);
        // 领券
        getTicketDetailsBean = gson.fromJson(entity.getData().getGetTicketDetails(), LookShopActivityEntity.GetTicketDetailsBean.class);
        // 新用户奖励
        newUserDetailsBean = gson.fromJson(entity.getData().getNewUserDetails(), LookShopActivityEntity.NewUserDetailsBean.class);

    }

    @Override
    public void onSucceedOperateShop(RequestErrorEntity entity) {

    }

    @OnClick({R.id.id_jian, R.id.id_zhe, R.id.id_xin, R.id.id_shou, R.id.id_quan, R.id.id_fan, R.id.id_ti, R.id.id_miao, R.id.id_ren, R.id.id_ban})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_jian://满减
                //这里必须判断对象是否不为空
                if(fullCutDetailsBean!=null&&fullCutDetailsBean.getFullcut()!=null) {
                    // A sticky post keeps the event for subscribers that register later, such as
                    // the screen started next. When the bean is null or has no fullcut value,
                    // nothing is posted, and any sticky event of this type posted earlier stays in
                    // place.
                    EventBus.getDefault().postSticky(fullCutDetailsBean);
                }
                intent = new Intent(mActivity, FullSubtractActivity.class);
                startActivity(intent);
                break;
            case R.id.id_xin://新人
                // Only null is checked for the new-user bean; any parsed object is posted.
                if(newUserDetailsBean!=null) {
                    EventBus.getDefault().postSticky(newUserDetailsBean);
                }
                intent = new Intent(mActivity, NewUserSubActivity.class);
                startActivity(intent);
                break;
            // The shou, ti, miao, ren and ban rows post no event and only start their activity.
            case R.id.id_shou://首单
                intent = new Intent(mActivity, FristOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.id_quan://领券
                if(getTicketDetailsBean!=null&&getTicketDetailsBean.getGetticket()!=null) {
                    EventBus.getDefault().postSticky(getTicketDetailsBean);
                }
                intent = new Intent(mActivity, AdoptTicketActivity.class);
                startActivity(intent);
                break;
            case R.id.id_fan://返券
                if(fullVoucherDetailsBean!=null&&fullVoucherDetailsBean.getFullreturn()!=null) {
                    EventBus.getDefault().postSticky(fullVoucherDetailsBean);
                }
                intent = new Intent(mActivity, BackTicketActivity.class);
                startActivity(intent);
                break;
            case R.id.id_ti://自提
                intent = new Intent(mActivity, CarryActivity.class);
                startActivity(intent);
                break;
            case R.id.id_zhe://折扣
                if(detailsBean!=null&&detailsBean.getDiscount()!=null) {
                    EventBus.getDefault().postSticky(detailsBean);
                }
                intent = new Intent(mActivity, DiscountActivity.class);
                startActivity(intent);
                break;
            case R.id.id_miao://秒杀
                intent = new Intent(mActivity, SecondActivity.class);
                startActivity(intent);
                break;
            case R.id.id_ren://任务
                intent = new Intent(mActivity, KernelActivity.class);
                startActivity(intent);
                break;
            case R.id.id_ban://半价
                intent = new Intent(mActivity, HalfActivity.class);
                startActivity(intent);
                break;
        }
    }
}
