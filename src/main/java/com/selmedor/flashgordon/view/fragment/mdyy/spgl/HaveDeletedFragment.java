/*
 * Shows one list of deleted products with pull-to-refresh and an overlay for the loading, empty
 * and error pages. initView asks the presenter for DownProduct with the global token and registers
 * a reload receiver. It then attaches the refresh layout, installs a HasDeleteAdapter that shares
 * the presenter, and covers the list with the loading page. onSucceeds fills the adapter on a
 * success code, ends refreshing and lets layoutSetting hide the overlay or show the empty page;
 * other codes show an error page with a retry button. Pull-to-refresh, the retry button and a
 * broadcast each repeat the request and re-register the receiver.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.adapter.HasDeleteAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;

import java.util.List;

/**
 * @description:【商品管理】-【已删商品】
 */

public class HaveDeletedFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.spgl_lst_details)
    ListView detailsListView;
    private HasDeleteAdapter hasAdapter;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;
    /**
     * Per-instance animation from the loading page. It stays null until createLoadingView runs,
     * which is why every use checks it.
     */
    private AnimationDrawable animationDrawable;
    public static final String REFRESHVIEW_H_RECEIVED_ACTION = "com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION";
    private RefreshViewHBroadcastReceiver refreshViewHBroadcastReceiver;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl_ysc;
    }

    @Override
    public CommodityPresenter onCreatePresenter() {
        return new CommodityPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // On the first run this is still null, because the loading view is created further down.
        // The start after createLoadingView is the one that plays.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.DownProduct(GlobalContants.TOKEN);
        registerBroadcastReceiver();
        // 下拉刷新控件
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        // With the delegate set next, pull gestures on this layout call
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mRefreshLayout.setDelegate(this);

        hasAdapter = new HasDeleteAdapter(mActivity, mPresenter);
        detailsListView.setAdapter(hasAdapter);
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    /**
     * This screen ignores menu responses.
     */
    @Override
    public void onSucceed(CommodityEntity entity) {
    }

    /**
     * On success, it fills the list and closes the pull indicator before choosing the overlay.
     * Otherwise it stops the animation, ends both refresh states and puts the error page in the
     * overlay; mRefreshLayout is null-checked because unbind clears it.
     */
    @Override
    public void onSucceeds(HasDeleteEntity entity) {
        if (entity.getCode() == BasePresenter.SUCCEED) {
            hasAdapter.setData(entity.getData());
            hasAdapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            layoutSetting(entity.getData());
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.endLoadingMore();
                mRefreshLayout.endRefreshing();
            }
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
        }
    }

    /**
     * datalist must be non-null. Zero items show the empty page; any other count hides the
     * overlay.
     */
    private void layoutSetting(List<HasDeleteEntity.DataBean> datalist) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if(datalist.size()==0){
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
        }else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
    }

    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    /**
     * The retry button restarts the animation, repeats the DownProduct request and re-registers
     * the receiver.
     */
    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                mPresenter.DownProduct(GlobalContants.TOKEN);
                registerBroadcastReceiver();
            }
        });
        return view;
    }

    /**
     * Replaces any earlier receiver with a fresh one for REFRESHVIEW_H_RECEIVED_ACTION at priority
     * 1000, so at most one stays registered.
     */
    public void registerBroadcastReceiver() {
        // 先注销旧的接收器，避免重复注册
        if (refreshViewHBroadcastReceiver != null) {
            mActivity.unregisterReceiver(refreshViewHBroadcastReceiver);
        }
        refreshViewHBroadcastReceiver = new RefreshViewHBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction(REFRESHVIEW_H_RECEIVED_ACTION);
        mActivity.registerReceiver(refreshViewHBroadcastReceiver, intentFilter);
    }

    /**
     * Unregisters on view teardown and clears the field, so a later registration does not try to
     * remove the same receiver again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.unregisterReceiver(refreshViewHBroadcastReceiver);
        refreshViewHBroadcastReceiver = null;
    }

    /**
     * On each broadcast, it reloads and then calls registerBroadcastReceiver. That unregisters
     * this instance and registers a new one, so exactly one remains after each broadcast.
     */
    public class RefreshViewHBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            mPresenter.DownProduct(GlobalContants.TOKEN);
            registerBroadcastReceiver();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Both outcomes of onSucceeds call endRefreshing, which closes the pull indicator this starts.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.DownProduct(GlobalContants.TOKEN);
        registerBroadcastReceiver();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
