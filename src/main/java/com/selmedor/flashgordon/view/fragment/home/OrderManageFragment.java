/*
 * Order management screen with a date header, a statistics line and a pager of order tabs. The
 * viewed day lives in the static mDate and the current instance in a static field, so child
 * BaseOrderFragment tabs can read the date and write their statistics through
 * getOrderManageFragment(). Choosing a new day through BasicCalendarActivity updates mDate and the
 * header, then refreshes each tab whose view exists. The pager adapter comes from the presenter,
 * which passes it back through initPager.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.DateRequestCodes;
import com.selmedor.flashgordon.mvp.contract.home.OrderManageContract;
import com.selmedor.flashgordon.mvp.presenter.home.OrderManagePresenter;
import com.selmedor.flashgordon.view.activity.BasicCalendarActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BaseOrderFragment;
import com.selmedor.flashgordon.view.widget.DataEngine;
import com.viewpagerindicator.TabPageIndicator;

import java.text.SimpleDateFormat;

/**
 * 订单管理：按日期查看进行中、已完成、已取消的订单
 */
public class OrderManageFragment extends BaseMvpFragment<OrderManagePresenter> implements OrderManageContract.View {

    /**
     * Set in both newInstance() and initView(), and cleared in onDestroy() only while it still
     * points at this instance, so an older fragment cannot unregister a newer one.
     */
    private static OrderManageFragment orderManageFragment;
    //查看的日期（毫秒）
    private static long mDate = System.currentTimeMillis();

    @BindView(R.id.txt_order_date)
    TextView txtOrderDate;
    @BindView(R.id.lyt_order_statistics)
    LinearLayout lytOrderStatistics;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.pager)
    ViewPager pager;

    private View statisticsView;

    public static OrderManageFragment newInstance() {
        orderManageFragment = new OrderManageFragment();
        return orderManageFragment;
    }

    public static OrderManageFragment getOrderManageFragment() {
        return orderManageFragment;
    }

    public static long getmDate() {
        return mDate;
    }

    @Override
    public OrderManagePresenter onCreatePresenter() {
        return new OrderManagePresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_ordermanage;
    }

    @Override
    protected void initView() {
        super.initView();
        orderManageFragment = this;
        // mDate is static, so a recreated fragment keeps showing the last chosen day.
        txtOrderDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(mDate));
        statisticsView = DataEngine.getCustomHeaderView(mActivity, "");
        lytOrderStatistics.addView(statisticsView);
        // The child fragment manager makes the tabs belong to this fragment, which is where the
        // date refresh later looks for them.
        mPresenter.getPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void initPager(FragmentPagerAdapter fragmentPagerAdapter) {
        pager.setAdapter(fragmentPagerAdapter);
        indicator.setViewPager(pager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderManageFragment == this) {
            orderManageFragment = null;
        }
    }

    public void setOrderStatistics(String statistics) {
        // Tabs may report before initView has created the header; the text is then dropped.
        if (statisticsView != null) {
            ((TextView) statisticsView.findViewById(R.id.txt_order_statistics)).setText(statistics);
        }
    }

    @OnClick({R.id.txt_order_date, R.id.txt_order_reserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_order_date:
                Intent calendar = new Intent(mActivity, BasicCalendarActivity.class);
                calendar.putExtra("isToday", false);
                startActivityForResult(calendar, DateRequestCodes.SELECT_DATE);
                break;
            case R.id.txt_order_reserve:
                Intent reserve = new Intent(mActivity, VesselActivity.class);
                reserve.putExtra("fragment", "ReserveOrderFragment");
                startActivity(reserve);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DateRequestCodes.SELECT_DATE && resultCode == DateRequestCodes.R_SELECT_DATE && data != null) {
            // A missing "date" extra keeps the current day.
            mDate = data.getLongExtra("date", mDate);
            txtOrderDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(mDate));
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                // Tabs without a view are skipped, since refresh() needs their bound refresh
                // layout.
                if (fragment instanceof BaseOrderFragment && fragment.getView() != null) {
                    ((BaseOrderFragment) fragment).refresh();
                }
            }
        }
    }
}
