/*
 * Fragment that only supplies the layout for the reservation time screen and has no behavior of
 * its own.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * @Description 预订时间
 */

public class ReserveTimeFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_ydsj;
    }
}
