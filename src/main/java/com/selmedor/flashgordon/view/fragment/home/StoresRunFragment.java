/*
 * Shows today's store sales summary and opens the store feature screens. Each onResume asks the
 * presenter for the sales data using the global token. The presenter answers through
 * setShopShopsale, which either passes the error message to onFail or fills the order count,
 * turnover and income views. Tapping any of the seven feature entries starts VesselActivity with a
 * "fragment" extra naming the screen it should host.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.StoresRunEntity;
import com.selmedor.flashgordon.mvp.contract.home.StoresRunContract;
import com.selmedor.flashgordon.mvp.presenter.home.StoresRunPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;

/**
 * 门店运营：今日营业概况与各项门店功能
 */
public class StoresRunFragment extends BaseMvpFragment<StoresRunPresenter> implements StoresRunContract.View {

    @BindView(R.id.txt_sale_order_num)
    TextView txtSaleOrderNum;
    @BindView(R.id.txt_sale_turnover)
    TextView txtSaleTurnover;
    @BindView(R.id.txt_sale_income)
    TextView txtSaleIncome;

    /**
     * Takes no arguments; the fragment needs no launch data, because it reads everything it shows
     * from the presenter callback.
     */
    public static StoresRunFragment newInstance() {
        return new StoresRunFragment();
    }

    @Override
    public StoresRunPresenter onCreatePresenter() {
        return new StoresRunPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_storesrun;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once at creation refreshes the summary each time the fragment
        // returns to the foreground, for example after coming back from a VesselActivity screen.
        mPresenter.getShopShopsale(GlobalContants.TOKEN);
    }

    @Override
    public void setShopShopsale(StoresRunEntity entity) {
        // Any code other than BasePresenter.SUCCEED stops here after onFail, so the three views
        // keep whatever they showed before.
        if (entity.getCode() != BasePresenter.SUCCEED) {
            onFail(entity.getMsg());
            return;
        }
        txtSaleOrderNum.setText(String.valueOf(entity.getData().getOrderNum()));
        // Turnover and income arrive as strings and are parsed to double before
        // DensityUtils.getRounding formats them; a non-numeric string throws NumberFormatException
        // here.
        txtSaleTurnover.setText(DensityUtils.getRounding(Double.parseDouble(entity.getData().getTurnover())));
        txtSaleIncome.setText(DensityUtils.getRounding(Double.parseDouble(entity.getData().getIncome())));
    }

    @OnClick({R.id.mdyy_spgl, R.id.mdyy_hdpz, R.id.mdyy_yhpj, R.id.mdyy_jymx, R.id.mdyy_jysj, R.id.mdyy_xxzx, R.id.mdyy_rzd})
    public void onViewClicked(View view) {
        // Maps the tapped entry to a screen name; mdyy_rzd has no case of its own and falls to the
        // default, OperatingDataFragment.
        String fragment;
        switch (view.getId()) {
            case R.id.mdyy_spgl:
                fragment = "CommodityManageFragment";
                break;
            case R.id.mdyy_hdpz:
                fragment = "ActivityConfigFragment";
                break;
            case R.id.mdyy_yhpj:
                fragment = "UserEvaluateFragment";
                break;
            case R.id.mdyy_jymx:
                fragment = "FinanceCheckingFragment";
                break;
            case R.id.mdyy_jysj:
                fragment = "ManageDataFragment";
                break;
            case R.id.mdyy_xxzx:
                fragment = "MessageCentreFragment";
                break;
            default:
                fragment = "OperatingDataFragment";
                break;
        }
        Intent intent = new Intent(mActivity, VesselActivity.class);
        // The extra key "fragment" carries the chosen name to VesselActivity.
        intent.putExtra("fragment", fragment);
        startActivity(intent);
    }
}
