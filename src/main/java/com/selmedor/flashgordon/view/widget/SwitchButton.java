/*
 * Subclasses SwitchCompat without adding any behaviour; both constructors only pass the context
 * and any XML attributes straight to the parent.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关按钮：点击切换选中状态，同时通知点击监听
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
