/*
 * Order list for one status tab of the order screen. The subclass supplies the status, the page
 * number and the request, and replies land in onSucceed, which replaces or appends rows and
 * updates the statistics line shared through OrderManageFragment. A state page covers the list
 * while loading, when the list is empty and after an error; the error page has a retry button.
 * refresh() reuses the pull-to-refresh delegate method. The loading animation taken from the
 * latest loading view starts with each request and stops when a reply or an error arrives.
 */
package com.selmedor.flashgordon.view.base;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;
import com.selmedor.flashgordon.mvp.presenter.base.BaseOrderPresenter;
import com.selmedor.flashgordon.view.adapter.BGAWaitingOrderAdapter;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;

/**
 * 订单管理各页签（进行中、已完成、已取消）的订单列表
 */
public abstract class BaseOrderFragment extends BaseMvpFragment<BaseOrderPresenter> implements BGARefreshLayout.BGARefreshLayoutDelegate, BaseOrderContract.View {

    @BindView(R.id.lst_fragment_listview)
    ListView listView;

    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;

    private BGAWaitingOrderAdapter adapter;

    private AnimationDrawable animationDrawable;

    public abstract int getPageNumber();

    public abstract void getRequestHttp();

    public abstract String getStatus();

    @Override
    public BaseOrderPresenter onCreatePresenter() {
        return new BaseOrderPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_listview;
    }

    @Override
    protected void initView() {
        super.initView();
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mRefreshLayout.setDelegate(this);
        // A non-null adapter means the view is being rebuilt on the same instance, so the new
        // adapter is filled by refresh() right away. On first creation only the loading page is
        // shown.
        boolean rebuilt = adapter != null;
        adapter = new BGAWaitingOrderAdapter(mActivity, mPresenter, getStatus());
        listView.setAdapter(adapter);
        showStatePage(createLoadingView());
        if (rebuilt) {
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All tabs share one statistics line, so a tab that becomes visible rewrites it with its
        // own figures. Before initView the adapter is null and this step is skipped.
        if (isVisibleToUser && adapter != null) {
            setStatistics();
        }
    }

    /**
     * 重新读取第一页（换日期后）
     */
    public void refresh() {
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    public void GenOrderAll(String status, int page, long date) {
        // Null until a loading view has been created.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // The day is sent as its millisecond value in text form.
        mPresenter.GenOrder(GlobalContants.TOKEN, GlobalContants.orderType, GlobalContants.personType, status, page, String.valueOf(date));
    }

    @Override
    public void onSucceed(WaitingOrderEntity entity) {
        endRefresh();
        if (entity.getCode() != BasePresenter.SUCCEED) {
            onFail(entity.getMsg());
            return;
        }
        // Pages after the first are appended; page one replaces the list.
        if (getPageNumber() > 1) {
            adapter.addMoreData(entity.getData());
        } else {
            adapter.setData(entity.getData());
        }
        setStatistics();
        if (adapter.getData().isEmpty()) {
            showStatePage(View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null));
        } else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
    }

    /**
     * 当天该状态的单数和总额
     */
    private void setStatistics() {
        // Only the visible tab writes, so tabs kept alive beside it cannot overwrite the figures
        // on screen.
        if (!getUserVisibleHint()) {
            return;
        }
        String count = "0";
        double total = 0;
        // Count and total come from the first order's countNum and sumPrice, and an empty list
        // reports "0" orders and 0. Example: status "6" with countNum "3" shows the 已完成 name, 3
        // orders and the sumPrice rounded by DensityUtils.getRounding.
        if (!adapter.getData().isEmpty()) {
            WaitingOrderEntity.DataBean first = adapter.getData().get(0);
            count = first.getCountNum();
            total = Double.parseDouble(first.getSumPrice());
        }
        // "5" maps to 进行中, "6" maps to 已完成, and every other status maps to 已取消.
        String name = getStatus().equals("5") ? "进行中" : getStatus().equals("6") ? "已完成" : "已取消";
        OrderManageFragment.getOrderManageFragment().setOrderStatistics(GlobalContants.DATEMM_DD.format(OrderManageFragment.getmDate())
                + " ＃ " + name + " " + count + " 单，总额 " + DensityUtils.getRounding(total) + " 元");
    }

    @Override
    public void onSucceedShopOperation(RequestErrorEntity entity) {
        // Any shop operation reply, whether it succeeded or not, reloads the list.
        refresh();
    }

    @Override
    public void onFail(String message) {
        super.onFail(message);
        endRefresh();
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        ((Button) view.findViewById(R.id.page_bt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry first puts a fresh loading page back, which also replaces the animation,
                // and then reloads.
                showStatePage(createLoadingView());
                refresh();
            }
        });
        showStatePage(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter subscription ends with the view, because its replies update views bound to
        // it.
        mPresenter.unSubscribe();
    }

    private void endRefresh() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    private View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        // The drawable is kept so that GenOrderAll and endRefresh can start and stop it.
        animationDrawable = (AnimationDrawable) ((ImageView) view.findViewById(R.id.img_loading_car)).getDrawable();
        return view;
    }

    private void showStatePage(View page) {
        // Only one state view is shown at a time; the old one is removed first.
        lytStatePage.removeAllViews();
        lytStatePage.addView(page);
        lytStatePage.setVisibility(View.VISIBLE);
    }
}
