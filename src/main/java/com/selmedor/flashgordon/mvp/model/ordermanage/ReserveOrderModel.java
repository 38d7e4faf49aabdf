package com.selmedor.flashgordon.mvp.model.ordermanage;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.ordermanage.ReserveOrderContract;
import com.selmedor.flashgordon.view.fragment.ordermanage.CanceledFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.CompletedFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.UnderwayFragment;

public class ReserveOrderModel implements ReserveOrderContract.Model {

    @Override
    public String[] getContent() {
        String[] contents = {"今天", "明天", "4.27", "4.28", "4.29", "4.30", "5.01"};

        return contents;
    }

    @Override
    public Fragment FragmentFactory(int position) {
        Fragment fagment = null;
        if (position == 0) {
            fagment = new UnderwayFragment();
        } else if (position == 1) {
            fagment = new CompletedFragment();
        } else if (position == 2) {
            fagment = new CanceledFragment();
        } else if (position == 3) {
            fagment = new CompletedFragment();
        } else if (position == 4) {
            fagment = new CanceledFragment();
        } else if (position == 5) {
            fagment = new CompletedFragment();
        } else if (position == 6) {
            fagment = new CanceledFragment();
        }
        return fagment;
    }
}
