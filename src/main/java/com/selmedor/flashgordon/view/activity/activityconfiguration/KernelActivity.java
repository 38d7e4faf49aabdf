/*
 * Title-only page from PlainActivityPage for the task activity.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

/**
 * 任务活动
 */
public class KernelActivity extends PlainActivityPage {
    @Override
    protected String getPageTitle() {
        return "任务活动";
    }
}
