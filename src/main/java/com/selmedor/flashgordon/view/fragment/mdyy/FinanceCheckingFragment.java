/*
 * Lists the shop's reconciliation records page by page, with pull-to-refresh and load-more. The
 * page number is the shared state: initView, pull-down and the retry button reset it to 1,
 * load-more increments it, and every request sends it to FinanceCheckingPresenter with the token
 * and the stored login_id. onSucceed replaces the list for page 1 and appends later pages, then
 * shows the empty view or hides the overlay. onFail rolls back the failed page and shows an error
 * view with retry.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.DetailsShopEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.FinanceCheckingContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.FinanceCheckingPresenter;
import com.selmedor.flashgordon.view.adapter.BGAFinanceCheckingAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;

/**
 * @item 对账
 */
public class FinanceCheckingFragment extends BaseMvpFragment<FinanceCheckingPresenter>
        implements FinanceCheckingContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;

    /**
     * Page of the request in flight; onSucceed and onFail read it to tell a refresh from a
     * load-more, so it must be set before each request.
     */
    private int page = 1;
    int login_id;

    BGAFinanceCheckingAdapter adapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_listview_twinkling;
    }

    @Override
    public FinanceCheckingPresenter onCreatePresenter() {
        return new FinanceCheckingPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        //创建一个BGARefreshViewHolder
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        //设置回弹距离比例
        meiTuanRefreshViewHolder.setSpringDistanceScale(0.2f);

        refresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
        refresh.setDelegate(this);
        adapter = new BGAFinanceCheckingAdapter(mActivity);
        listView.setAdapter(adapter);
        // Read once here with a default of 0 and sent as a string with every request.
        login_id = SPUtils.get(mActivity, "login_id", 0);

        lytStatePage.removeAllViews();
        // The loading view fills the overlay until the first onSucceed or onFail replaces it or
        // hides it.
        lytStatePage.addView(createLoadingView());
        //先请求第一页
        page = 1;
        mPresenter.getDetailsShop(GlobalContants.TOKEN, "" + page, "" + login_id);

    }

    @Override
    public void showDialog() {
        mActivity.showLoadingDialog();
    }

    @Override
    public void onSucceed(DetailsShopEntity detailsShopEntity) {
        if (refresh == null) {
            Toast.makeText(getActivity(), "mRefreshLayout 为空了", Toast.LENGTH_SHORT).show();
            return;
        }

        // Page 2 and later are appended: a load-more from page 1 sets page to 2, and its rows go
        // after the first page. Page 1 replaces the data and ends the pull-down state.
        if (page > 1) {
            adapter.addMoreData(detailsShopEntity.getData());

            refresh.endLoadingMore();
        } else {
            adapter.setData(detailsShopEntity.getData());
            refresh.endRefreshing();
        }

        // The check uses the adapter's whole list, so an empty later page still leaves the list
        // visible when earlier pages had rows.
        if (adapter.getData().size() == 0) {
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
            lytStatePage.setVisibility(View.VISIBLE);
        } else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideDialog() {
        mActivity.dismissLoadingDialog();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getDetailsShop(GlobalContants.TOKEN, "" + page, "" + login_id);
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells BGARefreshLayout that loading is under way; endLoadingMore in
        // onSucceed or onFail ends it.
        page++;
        mPresenter.getDetailsShop(GlobalContants.TOKEN, "" + page, "" + login_id);
        return true;
    }

    @Override
    public void onFail(String err) {
        //请求失败的时候
        if (page > 1) {
            // Rolling back makes the next pull-up retry the failed page: a failed page 3 sets page
            // to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
            page--;
        }
        // Both end calls run because the failure may come from either a refresh or a load-more.
        if (refresh != null) {
            refresh.endLoadingMore();
            refresh.endRefreshing();
        }
        lytStatePage.removeAllViews();
        lytStatePage.addView(createErrorView());
        lytStatePage.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化加载中布局
     */
    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        return view;
    }

    /**
     * 初始化空布局
     */
    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        ImageView img = (ImageView) view.findViewById(R.id.img_order);
        img.setImageResource(R.mipmap.icon_transaction);
        return view;
    }

    /**
     * 初始化错误布局
     */
    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        // Retry always restarts at page 1 through GetData, so its result replaces the whole list.
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetData(1);
            }
        });
        return view;
    }

    /**
     * 重新请求指定页的数据
     *
     * @param num
     */
    public void GetData(int num) {
        //请求数据，刷新listview
        page = num;
        mPresenter.getDetailsShop(GlobalContants.TOKEN, "" + num, "" + login_id);
    }
}
