/*
 * Wires the guide view to a new GuideModel and sends initGuide straight back to the view without
 * consulting the model.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import com.selmedor.flashgordon.mvp.contract.activity.GuideContract;
import com.selmedor.flashgordon.mvp.model.activity.GuideModel;

/**
 * 引导页
 */
public class GuidePresenter extends GuideContract.Presenter {

    public GuidePresenter(GuideContract.View view) {
        mView = view;
        mModel = new GuideModel();
    }

    @Override
    public void initGuide() {
        mView.initGuide();
    }
}
