/*
 * Supplies the tab titles and the fragment for each tab of an order view; getContent's three
 * titles line up with positions 0 to 2 of FragmentFactory.
 */
package com.selmedor.flashgordon.mvp.model.home;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.home.OrderManageContract;
import com.selmedor.flashgordon.view.fragment.ordermanage.CanceledFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.CompletedFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.UnderwayFragment;

public class OrderManageModel implements OrderManageContract.Model {
    @Override
    public String[] getContent() {
        return new String[]{"进行中", "已完成", "已取消"};
    }

    @Override
    public Fragment FragmentFactory(int position) {
        // Positions other than 0, 1 or 2 leave this null, and each call builds a new fragment
        // instance.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new UnderwayFragment();
        } else if (position == 1) {
            fragment = new CompletedFragment();
        } else if (position == 2) {
            fragment = new CanceledFragment();
        }
        return fragment;
    }
}
