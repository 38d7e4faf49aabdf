/*
 * Hosts a tabbed pager of reserve orders. initView asks ReserveOrderPresenter to build a
 * FragmentPagerAdapter on the child fragment manager. The presenter hands it back through
 * initPager, which attaches it to the pager and the tab indicator.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.ordermanage.ReserveOrderContract;
import com.selmedor.flashgordon.mvp.presenter.ordermanage.ReserveOrderPresenter;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.viewpagerindicator.TabPageIndicator;

public class ReserveOrderFragment extends BaseMvpFragment<ReserveOrderPresenter> implements ReserveOrderContract.View{

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.img_order_more)
    ImageView imgOrderMore;

    @Override
    public ReserveOrderPresenter onCreatePresenter() {
        return new ReserveOrderPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_order_reserve;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the child fragment manager so the pager's pages are nested inside this fragment.
        mPresenter.getPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void initPager(FragmentPagerAdapter adapter) {
        // ViewPager raises limits below 1 to 1, so the neighbouring pages still stay loaded.
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        // The indicator reads its tabs from the pager's adapter, so it must be attached after
        // setAdapter.
        indicator.setViewPager(pager);
    }
}
