/*
 * Callback that receives the caller's tag and the formatted start–end time text when confirmed.
 */
package com.dou361.dialogui.listener;

/**
 * 时间选择弹窗的回调
 */
public abstract class DialogUIDateTimeSaveListener {
    public abstract void onSaveSelectedDate(int tag, String selectedDate);
}
