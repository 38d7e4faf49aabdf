/*
 * Discount editing screen that supplies the xzsp layout id and overrides initData with an empty
 * body, so it loads no data.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

//选择商品 页面
public class EditDiscountFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz_xzsp;
    }

    @Override
    public void initData() {

    }
}
