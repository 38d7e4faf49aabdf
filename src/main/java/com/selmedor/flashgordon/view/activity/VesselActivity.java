/*
 * Opens one child page chosen by a string taken from the launching intent. The presenter extracts
 * the string; Config maps it to a toolbar title and builds the matching fragment; the presenter
 * then places that fragment. Back pops pages inside this activity and closes it once one back
 * stack entry or none remains.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.Config;
import com.selmedor.flashgordon.mvp.contract.activity.VesselContract;
import com.selmedor.flashgordon.mvp.presenter.activity.VesselPresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;

/**
 * 容器页：按 intent 的 fragment 名打开门店、我的等子页面
 */
public class VesselActivity extends BaseActivity<VesselPresenter> implements VesselContract.View {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public VesselPresenter onCreatePresenter() {
        return new VesselPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_vessel;
    }

    @Override
    protected void initView() {
        String fragmentString = mPresenter.getFragmentString(getIntent());
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.menu_vessel);
        toolbar.setNavigationIcon(R.mipmap.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The same string keys both the title map and the fragment factory, so the two must use
        // matching names.
        toolbarTitle.setText(Config.getFunctionsFragmentMap().get(fragmentString));
        mPresenter.switchFragment(Config.FragmentFactory.createFragment(fragmentString), getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // A count of 0 or 1 finishes the activity. A count of 2 or more lets the default handler
        // pop the top page, e.g. 3 becomes 2.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
