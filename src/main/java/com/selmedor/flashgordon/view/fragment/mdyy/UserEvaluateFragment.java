/*
 * Shows user reviews as tabbed pages. initView asks the presenter for a FragmentPagerAdapter built
 * on the child fragment manager, and the presenter hands it back through initPager. initPager then
 * attaches the adapter to the pager and the pager to the tab indicator.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.storesrun.UserEvaluateContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.UserEvaluatePresenter;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.viewpagerindicator.TabPageIndicator;

/**
 * 用户评价：评价列表与评价统计
 */
public class UserEvaluateFragment extends BaseMvpFragment<UserEvaluatePresenter> implements UserEvaluateContract.View {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;

    @Override
    public UserEvaluatePresenter onCreatePresenter() {
        return new UserEvaluatePresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        // Uses the same layout resource as the commodity screen, which supplies the pager and
        // indicator ids bound above.
        return R.layout.fragment_mdyy_spgl;
    }

    @Override
    protected void initView() {
        super.initView();
        // The child fragment manager keeps the tab fragments owned by this fragment rather than by
        // the activity.
        mPresenter.getPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void initPager(FragmentPagerAdapter adapter) {
        // The adapter is set first; TabPageIndicator.setViewPager throws if the ViewPager has no
        // adapter.
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
    }
}
