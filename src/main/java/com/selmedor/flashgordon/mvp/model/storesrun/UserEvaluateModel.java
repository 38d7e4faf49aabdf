/*
 * Supplies two tab titles and their fragments: position 0 maps to UserEvaluateTwoFragment and 1 to
 * EvaluateStatisticsFragment, matching the title order.
 */
package com.selmedor.flashgordon.mvp.model.storesrun;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.storesrun.UserEvaluateContract;
import com.selmedor.flashgordon.view.fragment.mdyy.yhpj.EvaluateStatisticsFragment;
import com.selmedor.flashgordon.view.fragment.mdyy.yhpj.UserEvaluateTwoFragment;

public class UserEvaluateModel implements UserEvaluateContract.Model {
    @Override
    public String[] getContent() {
        return new String[]{"用户评价", "评价统计"};
    }

    @Override
    public Fragment FragmentFactory(int position) {
        // Positions other than 0 and 1 return null, and each call builds a new instance.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new UserEvaluateTwoFragment();
        } else if (position == 1) {

            fragment = new EvaluateStatisticsFragment();
        }
        return fragment;
    }
}
