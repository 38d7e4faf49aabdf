/*
 * Hosts a three-tab screen in a FragmentTabHost whose tabs are the commodity list, the deleted
 * items and the classification list, each a child fragment shown in the homeTabContent frame.
 * initView sets up the host with the child fragment manager, builds the three custom indicators
 * and then adds the tabs. Every tab change, including the first selection, goes through
 * setCurrentTabByTag, which keeps the highlighted indicator matched to the host's current tab.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTabHost;
import android.widget.FrameLayout;
import android.widget.TabHost;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.storesrun.CommodityManageContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.CommodityManagePresenter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityClassifyFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.HaveDeletedFragment;
import com.selmedor.flashgordon.view.widget.TabIndicatorCommodity;

//经营数据
public class ManageDataFragment extends BaseMvpFragment<CommodityManagePresenter> implements TabHost.OnTabChangeListener, CommodityManageContract.View {


    /**
     * Tab tags; setCurrentTabByTag matches incoming tab ids against these, so a tag added in
     * initTab also needs its own branch there.
     */
    private static final String TAB_Commodity = "commodity";
    private static final String TAB_Class = "class";
    private static final String TAB_Delete = "delete";


    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.homeTabContent)
    FrameLayout homeTabContent;

    /**
     * One indicator per tab, kept as fields so their focus state can be reset on every switch.
     */
    private TabIndicatorCommodity mCommodityIndicator;
    private TabIndicatorCommodity mDeleteIndicator;
    private TabIndicatorCommodity mClassIndicator;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_jysj;
    }

    //创建Presenter,注意不能为null
    @Override
    public CommodityManagePresenter onCreatePresenter() {
        return new CommodityManagePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The child fragment manager places the tab fragments inside this fragment, in the
        // homeTabContent frame.
        mTabHost.setup(BaseApplication.getApplication(), getChildFragmentManager(), R.id.homeTabContent);
        mTabHost.setOnTabChangedListener(this);
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);//隐藏竖线
        // Indicators are built first because each TabSpec in initTab takes its indicator view when
        // it is created.
        initIndicator();
        initTab();
    }


    /**
     * Required by the contract view; this screen builds its pages through the tab host, so the
     * adapter argument is ignored.
     */
    @Override
    public void initPager(FragmentPagerAdapter fragmentAdapter) {

    }

    /**
     * 初始化 Indicator
     */
    private void initIndicator() {
        // Each indicator gets a normal and a selected icon plus a hint string, all created with
        // the application context.
        mCommodityIndicator = new TabIndicatorCommodity(BaseApplication.getApplication());
        mCommodityIndicator.setTabIcon(R.drawable.tabbar_icon_dispose_normal, R.drawable.tabbar_icon_dispose_down_pink);
        mCommodityIndicator.setTabHint(R.string.commodity_tab_commodity);

        mDeleteIndicator = new TabIndicatorCommodity(BaseApplication.getApplication());
        mDeleteIndicator.setTabIcon(R.drawable.tabbar_icon_ordermanage_normal, R.drawable.tabbar_icon_ordermanage_down_pink);
        mDeleteIndicator.setTabHint(R.string.commodity_tab_delete);

        mClassIndicator = new TabIndicatorCommodity(BaseApplication.getApplication());
        mClassIndicator.setTabIcon(R.drawable.tabbar_icon_storesrun_normal, R.drawable.tabbar_icon_storesrun_down_pink);
        mClassIndicator.setTabHint(R.string.commodity_tab_class);

    }

    /**
     * 初始化 Tab
     */
    private void initTab() {
        // The order of the addTab calls fixes tab positions: commodity first, then deleted, then
        // class.
        TabHost.TabSpec commoditySpec = mTabHost.newTabSpec(TAB_Commodity);
        commoditySpec.setIndicator(mCommodityIndicator);
        mTabHost.addTab(commoditySpec, CommodityFragment.class, null);

        TabHost.TabSpec deleteSpec = mTabHost.newTabSpec(TAB_Delete);
        deleteSpec.setIndicator(mDeleteIndicator);
        mTabHost.addTab(deleteSpec, HaveDeletedFragment.class, null);

        TabHost.TabSpec classSpec = mTabHost.newTabSpec(TAB_Class);
        classSpec.setIndicator(mClassIndicator);
        mTabHost.addTab(classSpec, CommodityClassifyFragment.class, null);

        // Selecting the commodity tab through setCurrentTabByTag makes its indicator highlighted
        // from the start.
        setCurrentTabByTag(TAB_Commodity);
    }

    /**
     * 设置当前的 Tab
     */
    private void setCurrentTabByTag(String tag) {
        // All three are cleared first so a switch never leaves two highlighted; moving from
        // commodity to delete, for example, clears commodity and then sets delete.
        mCommodityIndicator.setCurrentFocus(false);
        mDeleteIndicator.setCurrentFocus(false);
        mClassIndicator.setCurrentFocus(false);
        // When reached from onTabChanged the host already shows this tab, so TabHost returns
        // without firing the listener again and the call chain ends here.
        mTabHost.setCurrentTabByTag(tag);


        // A tag outside the three constants matches no branch and leaves every indicator
        // unfocused.
        if (TAB_Commodity.equals(tag)) {
            mCommodityIndicator.setCurrentFocus(true);
        } else if (TAB_Delete.equals(tag)) {
            mDeleteIndicator.setCurrentFocus(true);
        } else if (TAB_Class.equals(tag)) {
            mClassIndicator.setCurrentFocus(true);
        }
    }

    /**
     * Tab 切换的钩子
     */
    @Override
    public void onTabChanged(String tabId) {
        // Routing user taps through setCurrentTabByTag keeps indicator focus in step with the
        // shown tab.
        setCurrentTabByTag(tabId);
    }

}
