/*
 * Message centre screen; it only supplies its layout resource id to the base fragment.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

//消息中心
public class MessageCentreFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_xxzx;
    }
}
