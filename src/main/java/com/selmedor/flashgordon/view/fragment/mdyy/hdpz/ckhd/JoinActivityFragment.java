/*
 * Sign-up activity screen that supplies its layout id and overrides initData with an empty body,
 * so it loads no data.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.ckhd;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

//报名活动页面
public class JoinActivityFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_hdpz_ja;
    }

    @Override
    public void initData() {

    }
}
