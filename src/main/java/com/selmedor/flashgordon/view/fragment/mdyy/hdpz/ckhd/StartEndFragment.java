/*
 * Publish and end screen that supplies its layout id and overrides initData with an empty body, so
 * it loads no data.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.ckhd;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

//发布 结束 页面
public class StartEndFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz_se;
    }

    @Override
    public void initData() {

    }
}
