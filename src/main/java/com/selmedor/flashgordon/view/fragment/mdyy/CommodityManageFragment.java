/*
 * Shows the goods-management tabs. initView asks CommodityManagePresenter to build a pager adapter
 * on the child fragment manager, and the presenter hands the adapter back through initPager.
 * initPager attaches the adapter to the ViewPager and binds the TabPageIndicator. Using the child
 * manager keeps the page fragments owned by this fragment.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.storesrun.CommodityManageContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.CommodityManagePresenter;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.viewpagerindicator.TabPageIndicator;

/**
 * @item 商品管理
 */
public class CommodityManageFragment extends BaseMvpFragment<CommodityManagePresenter>
        implements CommodityManageContract.View {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;

    @Override
    public CommodityManagePresenter onCreatePresenter() {
        return new CommodityManagePresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl;
    }

    @Override
    protected void initView() {
        super.initView();
        // 初始化数据，ViewPager
        mPresenter.getPagerAdapter(getChildFragmentManager());
    }

    // 设置ViewPager
    @Override
    public void initPager(FragmentPagerAdapter adapter) {
        pager.setOffscreenPageLimit(0);
        // The indicator reads its tabs from the pager's adapter, so the adapter has to be set
        // before setViewPager is called.
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
    }
}
