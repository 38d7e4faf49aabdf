/*
 * Loads the shopping menus through the presenter and lists each menu name as a plain grey TextView
 * in lytDiscount. The loaded entries are also kept in productList; when the host toolbar's save
 * item is tapped, a copy of that list is posted as a sticky EventBus event and the host activity
 * finishes, so a later subscriber can still pick up the result after this screen is gone. The
 * fragment must run inside VesselActivity, because initView casts its host to reach the toolbar.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//新建优惠活动

public class SelectCommodityFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityContract.View {

    @BindView(R.id.lyt_discount)
    LinearLayout lytDiscount;

    /**
     * Gathers the entries from each successful load; a second onSucceed appends to the list rather
     * than replacing it.
     */
    private List<CommodityEntity.DataBean> productList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz_xzsp;
    }
    //创建Presenter,注意不能为null
    @Override
    public CommodityPresenter onCreatePresenter() {
        return new CommodityPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Throws ClassCastException if this fragment is hosted by any other activity.
        final VesselActivity activity = (VesselActivity) mActivity;
        activity.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_save:
                        // A new list is posted so later changes to productList don't reach the
                        // event; the entries inside are the same objects.
                        List<CommodityEntity.DataBean> goBackList = new ArrayList<>();
                        for (CommodityEntity.DataBean commodityEntity : productList) {
                            goBackList.add(commodityEntity);
                        }
                        // A sticky post stays in EventBus after delivery, so a subscriber for this
                        // List type that registers after finish still receives it.
                        EventBus.getDefault().postSticky(goBackList);
                        mActivity.finish();
                        break;
                    default:
                        break;
                }
                // Returns true for every item, marking each menu click as handled.
                return true;
            }
        });

        // The result of this request arrives in onSucceed, which fills both productList and the
        // row views.
        mPresenter.ShoppingMenus(GlobalContants.TOKEN);
    }



    @Override
    public void onSucceed(CommodityEntity entity) {
        // Rows are appended to lytDiscount without clearing it, in step with productList; two
        // loads of three menus each give six rows.
        productList.addAll(entity.getData());
        for (CommodityEntity.DataBean dataBean : entity.getData()) {
            TextView textView = new TextView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Each row spans the full width with no margin, padding of 10 horizontally and 5
            // vertically, and the gray1 background.
            layoutParams.setMargins(0, 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setPadding(10,5,10,5);
            textView.setBackgroundResource(R.color.gray1);
            textView.setText(dataBean.getMenuName());
            lytDiscount.addView(textView);
        }


    }

    /**
     * Part of the contract view and left empty here.
     */
    @Override
    public void onSucceeds(HasDeleteEntity entity) {

    }


}
