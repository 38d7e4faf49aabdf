/*
 * Self-pickup activity page that only supplies its title to PlainActivityPage.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

/**
 * 自提活动
 */
public class CarryActivity extends PlainActivityPage {
    @Override
    protected String getPageTitle() {
        return "自提活动";
    }
}
