/*
 * Supplies three tab titles and the fragment for each tab. Position 0 maps to CommodityFragment, 1
 * to HaveDeletedFragment and 2 to CommodityClassifyFragment, in the same order as the titles.
 */
package com.selmedor.flashgordon.mvp.model.storesrun;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.storesrun.CommodityManageContract;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityClassifyFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.HaveDeletedFragment;

public class CommodityManageModel implements CommodityManageContract.Model {
    @Override
    public String[] getContent() {
        return new String[]{"商品", "已删除", "分类"};
    }

    @Override
    public Fragment FragmentFactory(int position) {
        // Any other position leaves this null, which the caller must handle; each call creates a
        // new fragment.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new CommodityFragment();
        } else if (position == 1) {

            fragment = new HaveDeletedFragment();
        } else if (position == 2) {

            fragment = new CommodityClassifyFragment();
        }

        return fragment;
    }
}
