/*
 * Shows paged operating-data bills in a pull-to-refresh list, with an overlay that holds a
 * loading, empty or error view. initView and the refresh callbacks set mPageNumber and call
 * getOperatingdata, which asks BillPresenter for that page using the global token. The presenter
 * answers through onSucceed or onFail. Those callbacks read mPageNumber to decide whether to
 * replace or append the adapter's data, close the refresh layout's indicators, and swap the
 * overlay. The static loadingAnimation is captured when the loading view is built and is started
 * before each request.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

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
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.mvp.contract.ordermanage.BillContract;
import com.selmedor.flashgordon.mvp.presenter.ordermanage.BillPresenter;
import com.selmedor.flashgordon.view.adapter.OperatingDataAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;

public class OperatingDataFragment extends BaseMvpFragment<BillPresenter> implements BGARefreshLayout.BGARefreshLayoutDelegate, BillContract.View {
    @BindView(R.id.lst_fragment_listview)
    ListView listView;
    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;

    private OperatingDataAdapter adapter;
    /**
     * Page to request next. A value of 1 means a fresh first page. Load-more raises it before the
     * request so the response handler can tell an append from a replace.
     */
    private int mPageNumber=1;
    /**
     * Static, so it refers to the animation of the most recently built loading view, whichever
     * fragment instance built it.
     */
    private static AnimationDrawable loadingAnimation;
    /**
     * Holds the latest BillEntity received in onSucceed.
     */
    BillEntity bill;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.operatingdata_fragment;
    }

    @Override
    public BillPresenter onCreatePresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The same animation drawable is used for the pull-down, release-to-refresh and refreshing
        // states.
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mRefreshLayout.setDelegate(this);
        adapter=new OperatingDataAdapter(mActivity);
        listView.setAdapter(adapter);
        // The loading view is built before the first request so that getOperatingdata has an
        // animation to start.
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());
        mPageNumber=1;
        getOperatingdata(mPageNumber);

    }
    private void getOperatingdata(int num){
        if (loadingAnimation != null) {//开始动画
            loadingAnimation.start();
        }
        // Neither response callback receives the page number, so both read mPageNumber as it
        // stands when the answer arrives.
        mPresenter.LOOK_BILL_INFORMATION(GlobalContants.TOKEN,num);
    }
    private void layoutSetting() {
        // Called after a successful response. An empty adapter shows the empty view; otherwise the
        // overlay is hidden so the list is visible.
        if (adapter.getData().size() == 0) {
            lytStatePage.removeAllViews();//去掉加载视图
            lytStatePage.addView(createEmptyView());//显示空数据视图
            lytStatePage.setVisibility(View.VISIBLE);
            mRefreshLayout.endRefreshing();
        } else {
            lytStatePage.removeAllViews();//去掉加载视图
            lytStatePage.setVisibility(View.GONE);
        }
    }
    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always starts over from page 1, not from the page that failed.
                mPageNumber=1;
                getOperatingdata(mPageNumber);
            }
        });
        return view;
    }

    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);

        // Assumes the layout's ImageView holds an AnimationDrawable; any other drawable makes this
        // cast throw ClassCastException.
        loadingAnimation = (AnimationDrawable) imageView.getDrawable();

        return view;
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        mPageNumber=1;
        getOperatingdata(mPageNumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true tells the refresh layout that a load is running. For example, after pages
        // 1 and 2 have loaded, this requests page 3.
        mPageNumber++;
        getOperatingdata(mPageNumber);
        return true;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mPageNumber=1;
        getOperatingdata(mPageNumber);
    }

    @Override
    public void onSucceedOrder(BillOrderEntity billOrderEntity) {

    }

    @Override
    public void onSucceed(BillEntity billEntity) {
        bill=billEntity;
        if (billEntity.getCode() == BasePresenter.SUCCEED) {//获取到从服务器上传递过来的json串
            // Pages after the first are appended to the list; page 1 replaces whatever the adapter
            // held.
            if (mPageNumber > 1) {//加载更多数据
                adapter.addMoreData(billEntity.getData());
                mRefreshLayout.endLoadingMore();
            } else {//设置获取到的第一页数据
                adapter.setData(billEntity.getData());
                mRefreshLayout.endRefreshing();
            }
            layoutSetting();
        } else {
            // A non-success code is handled like a network failure. Stepping the page back makes
            // the next load-more ask for the same page again: if page 3 fails, mPageNumber returns
            // to 2 and the following load-more requests 3. Page 1 is never lowered.
            if (mPageNumber > 1) {
                mPageNumber--;
            }
            if (loadingAnimation != null) {
                loadingAnimation.stop();//停止动画
            }
            if(mRefreshLayout!=null){
                mRefreshLayout.endLoadingMore();
                mRefreshLayout.endRefreshing();
            }
            lytStatePage.removeAllViews();//去掉加载视图
            lytStatePage.addView(createErrorView());//显示节点错误视图
            lytStatePage.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void onFail(String err) {
        super.onFail(err);
        // Same recovery as a non-success code in onSucceed: undo the page step, stop the
        // animation, close both indicators and show the retry view.
        if (mPageNumber > 1) {
            mPageNumber--;
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();//停止动画
        }
        if(mRefreshLayout!=null){
            mRefreshLayout.endLoadingMore();
            mRefreshLayout.endRefreshing();
        }
        lytStatePage.removeAllViews();//去掉加载视图
        lytStatePage.addView(createErrorView());//显示节点错误视图
        lytStatePage.setVisibility(View.VISIBLE);
    }

}
