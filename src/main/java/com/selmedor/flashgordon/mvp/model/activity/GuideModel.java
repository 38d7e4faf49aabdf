package com.selmedor.flashgordon.mvp.model.activity;

import com.selmedor.flashgordon.mvp.contract.activity.GuideContract;

/**
 * 引导页
 *
 */
public class GuideModel implements GuideContract.Model {
}
