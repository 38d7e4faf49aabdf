/*
 * Drives the home screen's four-tab bottom bar and the fragment shown beneath it, and checks for a
 * new app version. initTab must run first: it stores the FragmentManager, builds the bar,
 * registers this presenter as its listener and shows the starting fragment. Each tab switch
 * replaces the content of R.id.tb with that tab's fragment, which is created on first use and kept
 * in a field for reuse. The version check hands each result to the view and keeps its subscription
 * through addSubscribe.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.mvp.contract.activity.HomeContract;
import com.selmedor.flashgordon.mvp.model.activity.HomeModel;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.fragment.home.DisposeFragment;
import com.selmedor.flashgordon.view.fragment.home.MeSettingFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;
import com.selmedor.flashgordon.view.fragment.home.StoresRunFragment;

import rx.Subscriber;
import rx.Subscription;

public class HomePresenter extends HomeContract.Presenter implements BottomNavigationBar.OnTabSelectedListener{

    /**
     * Set by initTab, which also registers the tab listener, so it is non-null by the time any tab
     * callback arrives.
     */
    FragmentManager fragmentManager;
    /**
     * Only read as the bar's first selected position. Nothing here updates it when tabs change, so
     * the bar always opens on tab 0.
     */
    int lastSelectedPosition = 0;
    //下面就声明一些子页面的Frament
    DisposeFragment mDisposeFragment;                                                  //处理
    OrderManageFragment mOrderManageFragment;                                          //订单
    StoresRunFragment mStoresRunFragment;                                              //门店
    MeSettingFragment mMeSettingFragment;                                              //我的

    public HomePresenter(HomeContract.View mView){
        this.mView=mView;
        this.mModel = new HomeModel();

    }

    @Override
    public void initTab(BottomNavigationBar tab, FragmentManager manager) {

        // Stored before the bar is built because setDefaultFragment, and every later
        // onTabSelected, start their transactions on it.
        fragmentManager=manager;
        //选中的颜色
        tab.setMode(BottomNavigationBar.MODE_FIXED)
                .setActiveColor(R.color.blue)
                .setInActiveColor(R.color.colorGrayText)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        //显示导航
        tab.addItem(new BottomNavigationItem(R.drawable.tabbar_icon_dispose_down_pink, "待处理")
                .setInactiveIcon(ContextCompat.getDrawable(BaseApplication.getApplication(), R.drawable.tabbar_icon_dispose_normal)))
                .addItem(new BottomNavigationItem(R.drawable.tabbar_icon_ordermanage_down_pink, "订单管理")
                .setInactiveIcon(ContextCompat.getDrawable(BaseApplication.getApplication(), R.drawable.tabbar_icon_ordermanage_normal)))
                .addItem(new BottomNavigationItem(R.drawable.tabbar_icon_storesrun_down_pink, "门店运营")
                .setInactiveIcon(ContextCompat.getDrawable(BaseApplication.getApplication(), R.drawable.tabbar_icon_storesrun_normal)))
                .addItem(new BottomNavigationItem(R.drawable.tabbar_icon_mesetting_down_pink, "我的")
                .setInactiveIcon(ContextCompat.getDrawable(BaseApplication.getApplication(), R.drawable.tabbar_icon_mesetting_normal)))
                .setFirstSelectedPosition(lastSelectedPosition)
                .initialise();
        // The listener is set only after initialise, so the bar's initial selection never reaches
        // onTabSelected. Instead, the next line shows the starting fragment directly.
        tab.setTabSelectedListener(this);
        setDefaultFragment();
    }

    @Override
    public void checkNewVersion() {
        Subscription subscription = mModel.checkNewVersion()
                .subscribe(new Subscriber<CheckNewEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // onError and onCompleted are empty, so when the check fails the view receives
                    // no callback at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CheckNewEntity entity) {
                        // Each emitted entity goes to the view unchanged; deciding whether it
                        // means a newer version is left to the view.
                        mView.onVersionSucceed(entity);
                    }
                });
        // Handed to the base presenter's addSubscribe so the subscription is held there rather
        // than dropped.
        addSubscribe(subscription);
    }

    //设置默认的页面
    private void setDefaultFragment(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();                      //开启Fragment事务
        // Fills the tab-0 field here, so switching back to tab 0 later reuses this instance
        // instead of creating another.
        mDisposeFragment = DisposeFragment.newInstance();                                          //待处理
        // replace, not add, so any fragment already in R.id.tb is removed first.
        transaction.replace(R.id.tb,mDisposeFragment);
        transaction.commit();                                                               //提交事务
    }
    //选中的一些状态
    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Positions follow the order of the addItem calls in initTab: 0 DisposeFragment, 1
        // OrderManageFragment, 2 StoresRunFragment, 3 MeSettingFragment. Any other position
        // commits an empty transaction.
        switch (position) {
            case 0:
                if (mDisposeFragment == null) {
                    mDisposeFragment = DisposeFragment.newInstance();
                }
                // The fragment that replace removes stays referenced in its field, so returning to
                // that tab re-adds the same instance rather than a new one.
                transaction.replace(R.id.tb,mDisposeFragment);
                break;
            case 1:
                if (mOrderManageFragment == null) {
                    mOrderManageFragment = OrderManageFragment.newInstance();
                }
                transaction.replace(R.id.tb,mOrderManageFragment);
                break;
            case 2:
                if (mStoresRunFragment == null) {
                    mStoresRunFragment = StoresRunFragment.newInstance();
                }
                transaction.replace(R.id.tb, mStoresRunFragment);
                break;
            case 3:
                if (mMeSettingFragment == null) {
                    mMeSettingFragment = MeSettingFragment.newInstance();
                }
                transaction.replace(R.id.tb, mMeSettingFragment);
                break;
            default:
                break;
        }
        // No addToBackStack, so the Back button does not step through earlier tab switches.
        transaction.commit();                                                       //提交事务
    }

    @Override
    public void onTabUnselected(int position) {

    }
    //点击了原来页面
    @Override
    public void onTabReselected(int position) {

    }
}
