/*
 * Title-only page from PlainActivityPage for the flash-sale activity.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

/**
 * 秒杀活动
 */
public class SecondActivity extends PlainActivityPage {
    @Override
    protected String getPageTitle() {
        return "秒杀活动";
    }
}
