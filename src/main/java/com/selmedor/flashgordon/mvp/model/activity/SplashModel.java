/*
 * Reports whether the user guide still has to be shown, using a flag kept through SPUtils.
 */
package com.selmedor.flashgordon.mvp.model.activity;

import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.mvp.contract.activity.SplashContract;
import com.selmedor.flashgordon.view.base.BaseApplication;

/**
 * 引导页 只做一次
 *
 */
public class SplashModel implements SplashContract.Model {

    @Override
    public boolean getUserGuide() {
        // The stored flag defaults to false, so on a first launch this returns true; once true is
        // stored, it returns false.
        return  !SPUtils.get(BaseApplication.getApplication(), "is_user_guide_showed", false);
    }
}
