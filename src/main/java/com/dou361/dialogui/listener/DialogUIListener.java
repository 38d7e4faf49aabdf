/*
 * Callbacks for an alert's positive and negative buttons, one method for each button.
 */
package com.dou361.dialogui.listener;

/**
 * 确认/取消弹窗的回调
 */
public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();
}
