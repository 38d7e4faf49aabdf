/*
 * Callback that receives a list dialog's clicked text and its zero-based position.
 */
package com.dou361.dialogui.listener;

/**
 * 列表弹窗的条目回调
 */
public abstract class DialogUIItemListener {
    public abstract void onItemClick(CharSequence text, int position);
}
