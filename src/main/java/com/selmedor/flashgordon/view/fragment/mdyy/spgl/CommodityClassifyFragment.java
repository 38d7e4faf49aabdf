/*
 * Shows the commodity categories in a swipeable list with pull-to-refresh, loading them through
 * the presenter's ShoppingMenus call and deleting one through DelMenu. A state frame,
 * lytStatePage, sits over the list: it shows a loading animation at start, an empty view when a
 * load returns no categories, an error view with a retry button when a load fails while the list
 * is empty, and is hidden otherwise. Tapping a row, its swipe update button or the add button
 * opens VesselActivity naming AddCommodityClassifyFragment with a classId extra, where the add
 * button passes "0". A shared GlobalContants flag makes onResume reload the list once after it has
 * been set.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.adapter.SwipeCommodityClassAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;

import java.util.List;

//分类项
public class CommodityClassifyFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityContract.View
        , AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BGAOnItemChildClickListener, BGARefreshLayout.BGARefreshLayoutDelegate
        , BGAOnItemChildLongClickListener {


    @BindView(R.id.spgl_lst_left)
    ListView mDataLv;
    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;

    private SwipeCommodityClassAdapter mAdapter;

    /**
     * Animation of the loading view's image; null until createLoadingView runs, which is why every
     * start and stop checks for null first.
     */
    private AnimationDrawable animationDrawable;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_spgl_fl;
    }

    //创建Presenter,注意不能为null
    @Override
    public CommodityPresenter onCreatePresenter() {
        return new CommodityPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();


        // The same animation resource serves the pull-down, release and refreshing states of the
        // header.
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        // The delegate receives pull-to-refresh and load-more callbacks from the layout.
        mRefreshLayout.setDelegate(this);

        mAdapter = new SwipeCommodityClassAdapter(mActivity);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
        mDataLv.setAdapter(mAdapter);
        // Building the loading view here also assigns animationDrawable, so the start just below
        // has a drawable to run.
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.ShoppingMenus(GlobalContants.TOKEN);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mDataLv.setOnItemClickListener(this);
        mDataLv.setOnItemLongClickListener(this);
        mDataLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any swipe row left open closes as soon as the user starts dragging the list, so
                // it does not scroll away while still open.
                if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    mAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommodityEntity.DataBean entity = mAdapter.getItem(position);

        Intent intent = new Intent(getActivity(), VesselActivity.class);
        intent.putExtra("fragment", "AddCommodityClassifyFragment");
        // The id goes as a string extra; the add button sends "0" through the same extra.
        intent.putExtra("classId", entity.getId() + "");
        getActivity().startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final CommodityEntity.DataBean entity = mAdapter.getItem(position);
        // A long press asks for confirmation first; only onPositive deletes, and cancelling does
        // nothing.
        DialogUIUtils.showAlert(mActivity, "删除类别", entity.getMenuName() + "　确认旗下没有商品", "", "", "确定", "取消", true, true, true, new DialogUIListener() {
            @Override
            public void onPositive() {
                deleteMenus(entity.getId());
            }

            @Override
            public void onNegative() {

            }
        }).show();
        // Returning true consumes the long press so onItemClick does not also fire for the same
        // touch.
        return true;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

        // The child id picks the action; only the update and delete buttons react, and other
        // children are ignored.
        if (childView.getId() == R.id.tv_item_swipe_update) {
            CommodityEntity.DataBean entity = mAdapter.getItem(position);
            Intent intent = new Intent(mActivity, VesselActivity.class);
            intent.putExtra("fragment", "AddCommodityClassifyFragment");
            intent.putExtra("classId", "" + entity.getId());
            mActivity.startActivity(intent);
        }

        if (childView.getId() == R.id.tv_item_swipe_delete) {
            CommodityEntity.DataBean entity = mAdapter.getItem(position);
            // Unlike the row long press, the swipe delete button deletes at once without a dialog,
            // then closes the open swipe row.
            deleteMenus(entity.getId());
            mAdapter.closeOpenedSwipeItemLayout();
        }
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // Returns true only when the pressed child is the delete or update button, so long presses
        // on other children stay unhandled.
        boolean flag = false;

        final CommodityEntity.DataBean entity = mAdapter.getItem(position);
        if (childView.getId() == R.id.tv_item_swipe_delete) {
            deleteMenus(entity.getId());
            flag = true;
        }
        if (childView.getId() == R.id.tv_item_swipe_update) {
            Intent intent = new Intent(mActivity, VesselActivity.class);
            intent.putExtra("fragment", "AddCommodityClassifyFragment");
            intent.putExtra("classId", "" + entity.getId());
            getActivity().startActivity(intent);
            flag = true;
        }
        return flag;
    }

    @Override
    public void onResume() {
        // Reloads only when the shared flag is set, and clears it right after the request, so
        // later resumes don't reload until it is set again.
        if (GlobalContants.isAnewRequest) {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            mPresenter.ShoppingMenus(GlobalContants.TOKEN);
            GlobalContants.isAnewRequest = false;
        }
        super.onResume();
    }

    /**
     * Converts the int id to a string for the DelMenu request.
     */
    private void deleteMenus(int id) {
        mPresenter.DelMenu(GlobalContants.TOKEN, "" + id);
    }

    @Override
    public void onSucceed(CommodityEntity entity) {
        // The adapter data is replaced on each load, so a refresh does not duplicate rows;
        // endRefreshing then stops the pull-to-refresh header.
        mAdapter.setData(entity.getData());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();

        // Stops the loading animation and either shows the empty view or hides the state frame,
        // depending on the list.
        layoutSetting(entity.getData());
    }

    @Override
    public void onSucceeds(HasDeleteEntity entity) {

    }



    /**
     * The add button opens the same editor as a row tap, with classId "0".
     */
    @OnClick(R.id.spgl_img_add)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), VesselActivity.class);
        intent.putExtra("fragment", "AddCommodityClassifyFragment");
        intent.putExtra("classId", "0");
        getActivity().startActivity(intent);
    }


    protected View createEmptyView() {
        // Inflated anew on each call; layoutSetting places it into lytStatePage after clearing the
        // old child.
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        // Retry restarts the animation if one exists and requests the list again; the error view
        // stays until a load result replaces it.
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                mPresenter.ShoppingMenus(GlobalContants.TOKEN);
            }
        });
        return view;
    }

    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        // The cast expects the ImageView's drawable to be an AnimationDrawable; each call replaces
        // the kept reference with the new view's drawable.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole list; onSucceed or onFail then ends the refreshing
        // state.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        mPresenter.ShoppingMenus(GlobalContants.TOKEN);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started when the list reaches its end.
        return false;
    }

    private void layoutSetting(List<CommodityEntity.DataBean> productListBeanList) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // Null and empty lists both show the empty view: zero categories make the frame visible
        // with loadpage_empty, while one or more hide it.
        if (productListBeanList == null || productListBeanList.size() == 0) {
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
        } else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }

    }


    @Override
    public void onFail(String err) {
        super.onFail(err);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mRefreshLayout.endRefreshing();
        // The error view appears only when the adapter holds no rows; if earlier data exists,
        // those rows stay visible.
        if (mAdapter.getCount() == 0) {
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
        }
    }
}
