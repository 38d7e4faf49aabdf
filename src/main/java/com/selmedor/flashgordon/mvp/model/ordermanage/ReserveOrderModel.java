/*
 * Supplies seven tab titles and a fragment per tab. FragmentFactory covers positions 0 to 6, one
 * per title, so adding a title needs a matching branch.
 */
package com.selmedor.flashgordon.mvp.model.ordermanage;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.ordermanage.ReserveOrderContract;
import com.selmedor.flashgordon.view.fragment.ordermanage.CanceledFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.CompletedFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.UnderwayFragment;

public class ReserveOrderModel implements ReserveOrderContract.Model {

    @Override
    public String[] getContent() {
        return new String[]{"今天", "明天", "4.27", "4.28", "4.29", "4.30", "5.01"};
    }

    @Override
    public Fragment FragmentFactory(int position) {
        // Position 0 gives UnderwayFragment; from 1 on, odd positions give CompletedFragment and
        // even ones CanceledFragment, so position 5 yields CompletedFragment. Other positions
        // return null, and each call makes a new instance.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new UnderwayFragment();
        } else if (position == 1) {
            fragment = new CompletedFragment();
        } else if (position == 2) {
            fragment = new CanceledFragment();
        } else if (position == 3) {
            fragment = new CompletedFragment();
        } else if (position == 4) {
            fragment = new CanceledFragment();
        } else if (position == 5) {
            fragment = new CompletedFragment();
        } else if (position == 6) {
            fragment = new CanceledFragment();
        }
        return fragment;
    }
}
