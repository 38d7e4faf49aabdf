/*
 * Shows a paged list of orders of one fixed type, fetched through BaseOrderPresenter and drawn by
 * a BGAWaitingOrderAdapter inside a pull-to-refresh layout. Every load goes through GenOrderAll,
 * which starts the loading animation and asks the presenter for a page; the presenter answers
 * through onSucceed or onFail. The page counter mPageNumber is shared by all paths: first load,
 * lazy load, becoming visible, pull-down and the error page's button reset it to 1, while
 * load-more raises it and a failure rolls it back. A FrameLayout overlay above the list shows the
 * loading, empty or error view as the result dictates.
 */
package com.selmedor.flashgordon.view.fragment.dispose;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;
import com.selmedor.flashgordon.mvp.presenter.base.BaseOrderPresenter;
import com.selmedor.flashgordon.view.adapter.BGAWaitingOrderAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.event.MessageEvent;
import com.selmedor.flashgordon.view.fragment.home.DisposeFragment;

import org.greenrobot.eventbus.EventBus;

public class SingleBackFragment extends BaseMvpFragment<BaseOrderPresenter> implements BGARefreshLayout.BGARefreshLayoutDelegate
        , AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BaseOrderContract.View {
    @BindView(R.id.lst_fragment_listview)
    ListView listView;
    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;
    private BGAWaitingOrderAdapter adapter;//适配器
    /**
     * Order type sent with every request and handed to the adapter; it never changes for this
     * fragment.
     */
    private final String ORDER_TYPE = "4";
    /**
     * Page last requested, starting at 1; page 1 replaces the list and any higher page appends to
     * it.
     */
    private int mPageNumber = 1;
    /**
     * Drawable of the loading view's image, set only by createLoadingView; it is null until then,
     * so every start and stop checks it first.
     */
    private AnimationDrawable animationDrawable;

    public SingleBackFragment() {

    }

    /**
     * Builds the fragment with an empty arguments bundle, so no values are passed in.
     */
    public static SingleBackFragment newInstance() {
        Bundle args = new Bundle();
        SingleBackFragment fragment = new SingleBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSucceed(WaitingOrderEntity entity) {
        // A response can arrive without a transport failure yet carry a non-success code, which
        // the else branch handles like a failure.
        if (entity.getCode() == BasePresenter.SUCCEED) {
            // Pages above 1 come from load-more, so their rows are appended and only the footer is
            // ended; the event below is posted only for a first page.
            if (mPageNumber > 1) {
                adapter.addMoreData(entity.getData());
                //加载完成
                mRefreshLayout.endLoadingMore();
            } else {
                adapter.setData(entity.getData());
                //加载完成
                mRefreshLayout.endRefreshing();
                // Posts tag 3 with whether the first page had rows, e.g. an empty first page posts
                // false.
                if (entity.getData().size() > 0) {
                    EventBus.getDefault().post(new MessageEvent(new DisposeFragment(), 3, true));
                } else {
                    EventBus.getDefault().post(new MessageEvent(new DisposeFragment(), 3, false));
                }
            }
            // Runs for first and later pages alike, so the overlay reflects the adapter's whole
            // list, not just this response.
            layoutSetting();
        } else {
            // Rolls back the page that was not delivered, e.g. a failed request for page 3 leaves
            // mPageNumber at 2, so the next load-more asks for page 3 again; page 1 is never
            // lowered.
            if (mPageNumber > 1) {
                mPageNumber--;
            }
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            // Both endings are called because the code does not track whether a refresh or a
            // load-more was running.
            if (mRefreshLayout != null) {
                //加载完成
                mRefreshLayout.endLoadingMore();
                mRefreshLayout.endRefreshing();
            }
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
            lytStatePage.setVisibility(View.VISIBLE);
            // Shows the server's message as a short toast on top of the error page.
            T.showShort(BaseApplication.getApplication(), entity.getMsg());

        }
    }

    /**
     * Stops the loading animation and picks the overlay from the adapter's total row count: an
     * empty list shows the empty page, otherwise the overlay is cleared and hidden so the list
     * shows.
     */
    private void layoutSetting() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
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
        // The same animation resource serves the pulling, ready-to-release and refreshing states.
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        // Routes pull-down to onBGARefreshLayoutBeginRefreshing and load-more to
        // onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        adapter = new BGAWaitingOrderAdapter(mActivity, mPresenter, ORDER_TYPE);
        listView.setAdapter(adapter);
        lytStatePage.removeAllViews();
        // The loading view is added before GenOrderAll so that animationDrawable is set and the
        // animation starts with the first request.
        lytStatePage.addView(createLoadingView());
        mPageNumber = 1;
        // The current time in milliseconds is sent as the adtime argument of each request.
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
    }

    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        // The retry button reloads from page 1, whatever page had failed.
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNumber = 1;
                GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
            }
        });
        return view;
    }

    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onFail(String err) {
        // Base handling runs first; then the same page rollback and error overlay as for a
        // non-success code, but without the toast.
        super.onFail(err);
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onSucceedShopOperation(RequestErrorEntity entity) {
        // Shows the message carried by the response as a short toast.
        T.showShort(mActivity, entity.getMsg());
    }

    /**
     * Single entry for every request; the answer comes back through onSucceed or onFail. Besides
     * the given type, page and time it sends the token, order type and person type held in
     * GlobalContants.
     */
    public void GenOrderAll(String orderType, int pageNum, String adtime) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.GenOrder(GlobalContants.TOKEN, GlobalContants.orderType, GlobalContants.personType, orderType, pageNum, adtime);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 each time the fragment is shown again; hiding it triggers nothing.
        if (!hidden) {
            mPageNumber = 1;
            GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Raises the page before requesting it, so onSucceed sees a value above 1 and appends.
        mPageNumber += 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        // Returning true keeps the layout in its load-more state until endLoadingMore is called
        // from onSucceed or onFail.
        return true;
    }
}
