/*
 * Shows a two-pane product screen: a left list of menus and a right list with the products of the
 * selected menu, plus an overlay in lytStatePage for the loading, empty and error pages. initView
 * puts up the loading page, wires clicks on the left list, asks the presenter for ShoppingMenus
 * with the global token and registers a reload receiver. onSucceed keeps the returned
 * CommodityEntity, keeps the selected index within range, rebuilds the details adapter for that
 * menu and lets layoutSetting hide the overlay or show the empty page. The selected index, menu id
 * and menu name are shared by the click handler, onSucceed and the add button. A broadcast, a
 * pull-to-refresh callback or the error page's button repeats the request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.adapter.CommodityLeftTextAdapter;
import com.selmedor.flashgordon.view.adapter.CommodityManageAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;

import java.util.List;

/**
 * @description: 【商品管理】-【商品】
 */

public class CommodityFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    @BindView(R.id.spgl_lst_left)
    ListView leftListView;
    @BindView(R.id.spgl_lst_details)
    ListView detailsListView;
    /**
     * Last response that had the success code. The left-list click handler looks up menus in it by
     * row position, so it is read only after onSucceed has filled the left list.
     */
    CommodityEntity commodityEntity;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;
    private CommodityLeftTextAdapter leftTextAdapter;
    private List<CommodityEntity.DataBean.ProductListBean> productListBeanList;
    private CommodityManageAdapter commodityManageAdapter;
    /**
     * Index of the highlighted menu in commodityEntity's data list. It starts at 0 and is kept
     * across reloads, so the same menu stays selected unless the new list is too short.
     */
    private int clickCommodityPosition = 0;
    /**
     * Id and name of the selected menu, set on each click and each successful load. They go to
     * CommodityManageAdapter and to the add screen. Before the first load they are 0 and null.
     */
    private int proMenuId;
    private String menuName;
    /**
     * Animation from the loading page, captured by createLoadingView. It is static, so all
     * instances of this fragment share it, and every start or stop checks it for null.
     */
    private static AnimationDrawable animationDrawable;
    /**
     * A broadcast with this action makes the registered receiver reload the menus.
     */
    public static final String REFRESHVIEW_RECEIVED_ACTION = "com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION";
    private RefreshViewBroadcastReceiver refreshViewBroadcastReceiver;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl_sp;
    }

    @Override
    public CommodityPresenter onCreatePresenter() {
        return new CommodityPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // 下拉刷新控件样式
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        leftTextAdapter = new CommodityLeftTextAdapter(mActivity);
        leftTextAdapter.setClickCommodityPosition(clickCommodityPosition);
        leftListView.setAdapter(leftTextAdapter);
        // createLoadingView also fills animationDrawable, so it has to run before the start call
        // further down.
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());

        // Selecting a menu highlights its row and rebuilds the details list from commodityEntity
        // for that position. The add button then targets the new menu, and layoutSetting shows its
        // products or the empty page.
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickCommodityPosition = position;
                leftTextAdapter.setClickCommodityPosition(clickCommodityPosition);

                productListBeanList = commodityEntity.getData().get(clickCommodityPosition).getProductList();
                proMenuId = commodityEntity.getData().get(clickCommodityPosition).getId();
                menuName = commodityEntity.getData().get(clickCommodityPosition).getMenuName();
                // A new adapter is built for each selection because the menu id and name are
                // constructor arguments.
                commodityManageAdapter = new CommodityManageAdapter(mActivity, proMenuId, menuName, mPresenter);
                detailsListView.setAdapter(commodityManageAdapter);
                commodityManageAdapter.setData(productListBeanList);
                commodityManageAdapter.notifyDataSetChanged();

                layoutSetting(productListBeanList);
            }
        });

        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // Registering here lets other screens trigger a reload by broadcasting
        // REFRESHVIEW_RECEIVED_ACTION.
        mPresenter.ShoppingMenus(GlobalContants.TOKEN);
        registerBroadcastReceiver();
    }

    /**
     * Renders a menu response. On a success code with no menus, it clears the left list and shows
     * the empty page. On success with menus, it fills both lists. Any other code stops the
     * animation and shows the error page with its retry button.
     */
    @Override
    public void onSucceed(CommodityEntity entity) {
        if (entity.getCode() == BasePresenter.SUCCEED) {
            commodityEntity = entity;
            if (entity.getData().isEmpty()) {
                leftTextAdapter.setData(entity.getData());
                leftTextAdapter.notifyDataSetChanged();
                layoutSetting(null);
                return;
            }
            // Keeps the previous selection when it is still in range. For example, index 3 with 5
            // menus stays 3, but index 3 with 2 menus resets to 0 and the highlight moves with it.
            if (clickCommodityPosition >= entity.getData().size()) {
                clickCommodityPosition = 0;
                leftTextAdapter.setClickCommodityPosition(clickCommodityPosition);
            }
            proMenuId = entity.getData().get(clickCommodityPosition).getId();
            menuName = entity.getData().get(clickCommodityPosition).getMenuName();
            commodityManageAdapter = new CommodityManageAdapter(mActivity, proMenuId, menuName, mPresenter);
            // The new adapter is attached before its data is set, and the notify call below draws
            // the products.
            detailsListView.setAdapter(commodityManageAdapter);

            productListBeanList = entity.getData().get(clickCommodityPosition).getProductList();
            leftTextAdapter.setData(entity.getData());
            leftTextAdapter.notifyDataSetChanged();
            commodityManageAdapter.setData(productListBeanList);
            commodityManageAdapter.notifyDataSetChanged();
            layoutSetting(productListBeanList);
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
        }

    }

    @Override
    public void onSucceeds(HasDeleteEntity entity) {
    }

    /**
     * Stops the loading animation. It hides the overlay when the list has at least one product; a
     * null or empty list shows the empty page instead.
     */
    private void layoutSetting(List<CommodityEntity.DataBean.ProductListBean> productListBeanList) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (productListBeanList != null&&productListBeanList.size()!=0) {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        } else {
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
        }
    }

    /**
     * Pull-to-refresh repeats the request. registerBroadcastReceiver drops the previous receiver
     * first, so repeated refreshes leave only one registered.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.ShoppingMenus(GlobalContants.TOKEN);
        registerBroadcastReceiver();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Opens VesselActivity with the fragment name AddCommodityFragment and the id and name of the
     * currently selected menu. Before any load, these are 0 and null.
     */
    @OnClick(R.id.spgl_img_add)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, VesselActivity.class);
        intent.putExtra("fragment", "AddCommodityFragment");
        intent.putExtra("proMenuId", proMenuId);
        intent.putExtra("menuName", menuName);
        mActivity.startActivity(intent);
    }

    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.id_ordertype);
        textView.setText("暂无商品");
        return view;
    }

    /**
     * The retry button restarts the animation, repeats the menu request and re-registers the
     * receiver.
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
                mPresenter.ShoppingMenus(GlobalContants.TOKEN);
                registerBroadcastReceiver();
            }
        });
        return view;
    }

    /**
     * The layout's img_loading_car image must hold an AnimationDrawable, or the cast fails.
     */
    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    /**
     * Swaps any receiver this fragment registered earlier for a fresh one listening for
     * REFRESHVIEW_RECEIVED_ACTION at priority 1000. The field holds the live registration so
     * onDestroyView can remove it.
     */
    public void registerBroadcastReceiver() {
        // 先注销旧的接收器，避免重复注册
        if (refreshViewBroadcastReceiver != null) {
            mActivity.unregisterReceiver(refreshViewBroadcastReceiver);
        }
        refreshViewBroadcastReceiver = new RefreshViewBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction(REFRESHVIEW_RECEIVED_ACTION);
        mActivity.registerReceiver(refreshViewBroadcastReceiver, intentFilter);
    }

    /**
     * Removes the receiver when the view goes away, because the receiver calls the presenter. The
     * field is cleared so a later registration does not unregister it a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.unregisterReceiver(refreshViewBroadcastReceiver);
        refreshViewBroadcastReceiver = null;
    }

    /**
     * Reloads the menus on each matching broadcast. It does not re-register, so the same receiver
     * instance stays active.
     */
    public class RefreshViewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            mPresenter.ShoppingMenus(GlobalContants.TOKEN);
        }
    }

}
