/*
 * Shows the orders of the bill whose id is in GlobalContants.billid, a page at a time, through
 * BillPresenter. Setup, lazy load, pull-to-refresh and the error view's retry button all request
 * page 1. Load-more requests the next page. onSucceedOrder and onFail read the shared mPageNumber
 * when the reply arrives, so it decides whether data replaces or extends the adapter. lytStatePage
 * is an overlay above the list that shows the loading, empty or error view, and it is hidden once
 * data exists.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.mvp.contract.ordermanage.BillContract;
import com.selmedor.flashgordon.mvp.presenter.ordermanage.BillPresenter;
import com.selmedor.flashgordon.view.adapter.BillOrderDetailsAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;

public class BillOrderDetailsListFragment extends BaseMvpFragment<BillPresenter>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, BillContract.View {

    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.lst_fragment_listview)
    ListView listView;
    private BillOrderDetailsAdapter adapter;
    private BillOrderEntity entity;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;
    /**
     * Static, so it is shared by every instance. The most recent createLoadingView call decides
     * which animation start and stop act on.
     */
    private static AnimationDrawable animationDrawable;
    /**
     * The page last requested. The reply handlers read it again, so a second request sent before
     * the first reply arrives changes how that first reply is applied.
     */
    private int mPageNumber = 1;


    public static BillOrderDetailsListFragment newInstance() {
        Bundle args = new Bundle();
        BillOrderDetailsListFragment fragment = new BillOrderDetailsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_listview;
    }

    @Override
    public BillPresenter onCreatePresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        // The same drawable serves the pull-down, release and refreshing states of the refresh
        // header.
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(),
                true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mRefreshLayout.setDelegate(this);
        adapter = new BillOrderDetailsAdapter(mActivity);
        listView.setAdapter(adapter);
        // Puts the loading view over the list before the first request, so something is visible
        // until a reply arrives.
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());
        mPageNumber = 1;
        GETBillorderList(mPageNumber);
    }

    /**
     * Called only after a successful reply. It stops the loading animation and either shows the
     * empty view or removes and hides the overlay.
     */
    private void layoutSetting() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        // Counts the adapter's whole data set, not just the latest page. An empty page 3 after
        // earlier pages therefore still hides the overlay.
        if (adapter.getData().size() == 0) {
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
            lytStatePage.setVisibility(View.VISIBLE);
            mRefreshLayout.endRefreshing();
        } else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
    }


    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    /**
     * The retry button restarts from page 1 rather than retrying the page that failed.
     */
    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNumber = 1;
                GETBillorderList(mPageNumber);
            }
        });
        return view;
    }

    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        // The cast needs the layout's image to hold an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mPageNumber = 1;
        GETBillorderList(mPageNumber);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mPageNumber = 1;
        GETBillorderList(mPageNumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Incremented before the request. If it fails, the handlers step it back, so page 2
        // failing returns to 1 and the next load-more asks for 2 again.
        mPageNumber++;
        GETBillorderList(mPageNumber);
        // Returning true tells BGARefreshLayout that loading is under way. endLoadingMore in
        // either handler finishes it.
        return true;
    }

    /**
     * The parameter hides the field of the same name. The page is sent as a decimal string, for
     * example "3".
     */
    private void GETBillorderList(int mPageNumber) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.LOOK_ORDER_INFORMATION(GlobalContants.TOKEN, GlobalContants.billid,
                mPageNumber + "");
    }


    @Override
    public void onSucceed(BillEntity billEntity) {

    }

    @Override
    public void onSucceedOrder(BillOrderEntity billOrderEntity) {
        // Only the SUCCEED code counts as data. Any other code goes to the error branch, even
        // though the call itself returned.
        if (billOrderEntity.getCode() == BasePresenter.SUCCEED) {
            // Page 1 replaces the adapter contents and ends the refresh. Later pages append and
            // end load-more.
            if (mPageNumber > 1) {
                adapter.addMoreData(billOrderEntity.getData());
                mRefreshLayout.endLoadingMore();
            } else {
                adapter.setData(billOrderEntity.getData());
                mRefreshLayout.endRefreshing();
            }
            layoutSetting();
        } else {
            // Same rollback as onFail. Page 1 is never decremented, so the value stays at least 1.
            if (mPageNumber > 1) {
                mPageNumber--;
            }
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (mRefreshLayout != null) {
                // Both ends are called because the reply cannot tell which gesture started the
                // request.
                mRefreshLayout.endLoadingMore();
                mRefreshLayout.endRefreshing();
            }
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
            lytStatePage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String err) {
        super.onFail(err);
        // Steps the page back so the failed page is asked for again next time.
        if (mPageNumber > 1) {
            mPageNumber--;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
        lytStatePage.removeAllViews();
        lytStatePage.addView(createErrorView());
        lytStatePage.setVisibility(View.VISIBLE);
    }
}
