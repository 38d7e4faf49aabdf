package com.selmedor.flashgordon.view.activity.activityconfiguration;

/**
 * 首单活动
 */
public class FristOrderActivity extends PlainActivityPage {
    /**
     * The page title is the only thing this page sets itself.
     */
    @Override
    protected String getPageTitle() {
        return "首单活动";
    }
}
