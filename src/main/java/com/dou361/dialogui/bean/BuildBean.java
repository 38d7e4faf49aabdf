/*
 * Holds a built dialog plus optional display values. show() displays the dialog if one is set and
 * returns it, or returns null when none is.
 */
package com.dou361.dialogui.bean;

import android.app.Dialog;

import com.dou361.dialogui.listener.DialogUIAddListener;

/**
 * 弹窗的配置，show() 显示
 */
public class BuildBean {
    public int type;
    public CharSequence title;
    public CharSequence hint1;
    public CharSequence hint2;
    public CharSequence strArray;
    public DialogUIAddListener addListener;
    public Dialog dialog;

    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }
}
