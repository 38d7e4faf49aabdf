/*
 * New discount product screen that supplies its layout id and overrides initData with an empty
 * body, so it loads no data.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

//店铺营销
//选择类型  新建折扣商品页面

public class NewDiscountProductFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz_xjzk;
    }

    @Override
    public void initData() {

    }
}
