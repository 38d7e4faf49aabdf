/*
 * Shows a paged list of user comments split into two tabs, requested as type 1 or type 2 through
 * the presenter, with pull-to-refresh and load-more. The radio buttons, the refresh delegate and
 * the error page's retry button all lead into loadTalks, which starts the shared loading animation
 * and asks the presenter for one page. Results come back through onSucceed or onFail. The page
 * counter start decides whether rows replace or extend the adapter's data, and layoutSetting then
 * shows either the list or an empty page in lytStatePage. The selected tab lives in the global
 * GlobalContants.isLeftRight flag, which every reload reads to pick the type.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.yhpj;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.UserEvaluateTwoContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.yhpj.UserEvaluateTwoPresenter;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.adapter.BGAUserEvaluateAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;

import java.util.List;

/**
 * description:用户评价的fragment
 */

public class UserEvaluateTwoFragment extends BaseMvpFragment<UserEvaluateTwoPresenter> implements UserEvaluateTwoContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Overlay that holds the loading, error or empty page; each state change removes all its
     * children before adding the new page, so pages replace each other instead of stacking.
     */
    @BindView(R.id.lyt_state_page) FrameLayout lytStatePage;
    /**
     * Animation of the loading page image, assigned by createLoadingView. It is static, so it is
     * shared by all instances of this fragment, and it stays null until a loading view exists,
     * which is why every use checks for null.
     */
    private static AnimationDrawable animationDrawable;

    /**
     * 1-based page number sent with each request; set back to 1 on tab switch or refresh, raised
     * by one on load-more, and read in onSucceed to choose between replacing and appending rows.
     */
    private int start = 1;
    /**
     * Last response handed to onSucceed, whatever its code.
     */
    FindTalkEntity findTalkEntity;
    BGAUserEvaluateAdapter adapter;


    @Override
    public UserEvaluateTwoPresenter onCreatePresenter()
    {
        return new UserEvaluateTwoPresenter(this);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.fragment_mdyy_yhpj_yhpj;
    }

    @BindView(R.id.rl_listview_refresh) BGARefreshLayout refresh;
    @BindView(R.id.listView) ListView listView;
    @BindView(R.id.rdo_left) RadioButton rdoLeft;
    @BindView(R.id.rdo_right) RadioButton rdoRight;

    /**
     * Switching tab resets paging to page 1 and empties the adapter before requesting, so rows of
     * the other tab do not stay visible while the new page loads; left maps to type 1, right to
     * type 2.
     */
    @OnClick({R.id.rdo_left, R.id.rdo_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rdo_left:
                GlobalContants.isLeftRight = true;
                start = 1;
                adapter.clear();
                loadTalks(1, start);
                break;
            case R.id.rdo_right:
                GlobalContants.isLeftRight = false;
                start = 1;
                adapter.clear();
                loadTalks(2, start);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Clears any refresh state left on the layout before its header and delegate are set up.
        refresh.endRefreshing();
        //设置BGARefreshLayout的刷新样式
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        refresh.setRefreshViewHolder(meiTuanRefreshViewHolder);
        refresh.setDelegate(this);
        // The adapter starts with no data and also receives this fragment and the presenter.
        adapter = new BGAUserEvaluateAdapter(mActivity, null, this, mPresenter);
        listView.setAdapter(adapter);

        // The loading page is shown before the first request; createLoadingView also assigns
        // animationDrawable, so it has to run before loadTalks for the animation to start.
        lytStatePage.removeAllViews();
        View view = createLoadingView();
        lytStatePage.addView(view);
        adapter.clear();
        GlobalContants.isLeftRight = true;//打开时勾选的是未回复
        loadTalks(1, start);
    }


    /**
     * Every request goes through here: type 1 or 2 selects the tab and start is the page. The
     * reply arrives later through onSucceed or onFail, which stop the animation again.
     */
    public void loadTalks(int type, int start)
    {
        if (animationDrawable != null)
        {
            animationDrawable.start();
        }
        mPresenter.getFindTalk(GlobalContants.TOKEN, type, start);
    }

    @Override
    public void showDialog()
    {
        mActivity.showLoadingDialog();
    }

    /**
     * Branches on the response code: success updates both tab labels with their counts and fills
     * the list, an invalid token logs the user out, and any other code shows the error page with
     * the server message.
     */
    @Override
    public void onSucceed(FindTalkEntity findTalkEntity)
    {
        this.findTalkEntity = findTalkEntity;
        if (findTalkEntity.getCode() == BasePresenter.SUCCEED)
        {
            rdoLeft.setText("未回复评价(" + findTalkEntity.getData().getNoReply() + ")");
            rdoRight.setText("已回复评价(" + findTalkEntity.getData().getYetReply() + ")");

            // Example: after two load-more calls start is 3, so the page's comments are appended
            // and the load-more footer is closed; on page 1 the list is replaced and the pull-down
            // refresh is closed.
            if (start > 1)
            {
                adapter.addMoreData(findTalkEntity.getData().getCommentList());
                refresh.endLoadingMore();
            }
            else
            {
                adapter.setData(findTalkEntity.getData().getCommentList());
                refresh.endRefreshing();
            }
            // The list-or-empty decision is made after the adapter has been updated, so it
            // reflects all rows loaded so far.
            layoutSetting(findTalkEntity.getData().getCommentList());
        }
        else if (findTalkEntity.getCode() == BasePresenter.TOKEN_INVALID)
        {
            Toast.makeText(getActivity(), findTalkEntity.getMsg(), Toast.LENGTH_SHORT).show();
            // On a rejected token the stored login flag is cleared, the open activities are closed
            // and the login screen is started.
            SPUtils.put(BaseApplication.getApplication(), "login", false);
            BaseApplication.getApplication().closeActivitys();
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        else
        {
            if (animationDrawable != null)
            {
                animationDrawable.stop();
            }
            if (refresh != null)
            {
                refresh.endLoadingMore();
                refresh.endRefreshing();
            }
            lytStatePage.removeAllViews();
            View view = createErrorView();
            lytStatePage.addView(view);
            Toast.makeText(getActivity(), findTalkEntity.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request failure gets the same cleanup as a non-success code: animation stopped, both refresh
     * states ended, error page shown and the message toasted.
     */
    @Override
    public void onFail(String err)
    {
        if (animationDrawable != null)
        {
            animationDrawable.stop();
        }
        refresh.endLoadingMore();
        refresh.endRefreshing();
        lytStatePage.removeAllViews();
        View view = createErrorView();
        lytStatePage.addView(view);
        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();

    }

    /**
     * Stops the loading animation, then hides the overlay when the adapter holds at least one row
     * and otherwise shows the empty page. Since it checks the adapter rather than the new page, an
     * empty load-more page after earlier rows still keeps the list visible.
     */
    private void layoutSetting(List<FindTalkEntity.DataBean.CommentListBean> getData)
    {
        if (animationDrawable != null)
        {
            animationDrawable.stop();
        }

        if (adapter.getData() != null && adapter.getData().size() != 0)
        {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
        else
        {
            lytStatePage.setVisibility(View.VISIBLE);
            lytStatePage.removeAllViews();
            View view = createEmptyView();
            lytStatePage.addView(view);
        }
    }

    @Override
    public void hideDialog()
    {
        mActivity.dismissLoadingDialog();
    }

    /**
     * Pull-down refresh reloads page 1 of the selected tab, clearing old rows first.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
    {
        start = 1;
        if (GlobalContants.isLeftRight)
        {
            adapter.clear();
            loadTalks(1, start);
        }
        else
        {
            adapter.clear();
            loadTalks(2, start);
        }
    }

    /**
     * Load-more advances the page and requests it for the selected tab. It returns true, and the
     * load-more state is ended by endLoadingMore in onSucceed or in the error paths.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
    {
        // Example: start 1 becomes 2, so the second page of the current tab is requested.
        start = start + 1;
        if (GlobalContants.isLeftRight)
        {
            loadTalks(1, start);
        }
        else
        {
            loadTalks(2, start);
        }
        return true;
    }

    protected View createEmptyView()
    {
        // View对象获取EmptyView的界面
        View emptyView = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_order);
        imageView.setImageResource(R.mipmap.icon_transaction);
        return emptyView;
    }

    protected View createErrorView()
    {
        // View对象获取ErrorView的界面
        View errorView = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) errorView.findViewById(R.id.page_bt);
        // Retry requests the same page number for the selected tab, so after a failed load-more at
        // page 3 it asks for page 3 again.
        page_bt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 点击页面重新加载
                if (GlobalContants.isLeftRight)
                {
                    loadTalks(1, start);
                }
                else
                {
                    loadTalks(2, start);
                }
            }
        });
        return errorView;
    }

    protected View createLoadingView()
    {
        // View对象获取LoadingView的界面
        View loadingView = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) loadingView.findViewById(R.id.img_loading_car);
        // Stores the image's drawable as the shared animation; the cast requires that drawable to
        // be an AnimationDrawable, otherwise a ClassCastException is thrown.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return loadingView;
    }

}
