package com.dou361.dialogui.listener;

/**
 * 自定义弹窗属性
 */
public abstract class DialogUIAddListener {
    /**
     * 添加属性回调
     *
     * @param s
     */
    public void onAddAttribute(CharSequence s) {

    }
    /**
     * 添加属性回调
     *
     * @param s
     */
    public void onAddAttributeTextShow(CharSequence s) {

    }
}
