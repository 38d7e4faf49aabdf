package com.selmedor.flashgordon.mvp.model.storesrun;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.storesrun.CommodityManageContract;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityClassifyFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.CommodityFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.spgl.HaveDeletedFragment;

public class CommodityManageModel implements CommodityManageContract.Model {
    @Override
    public String[] getContent() {
        String[] contents = {"商品", "已删除", "分类"};
        return contents;
    }

    @Override
    public Fragment FragmentFactory(int position) {
        Fragment fagment = null;
        if (position == 0) {
            fagment = new CommodityFragment();
        } else if (position == 1) {

            fagment = new HaveDeletedFragment();
        } else if (position == 2) {

            fagment = new CommodityClassifyFragment();
        }

        return fagment;
    }
}
