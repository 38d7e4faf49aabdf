/*
 * Title-only page from PlainActivityPage for the half-price activity.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

/**
 * 半价活动
 */
public class HalfActivity extends PlainActivityPage {
    @Override
    protected String getPageTitle() {
        return "半价活动";
    }
}
