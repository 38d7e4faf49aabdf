/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): sizes an unread mark.
 */
package com.flyco.tablayout.utils;

import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

/**
 * Sets the mark's width and height both to size.
 */
public class UnreadMsgUtils {
    public static void setSize(MsgView msgView, int size) {
        ViewGroup.LayoutParams params = msgView.getLayoutParams();
        params.width = size;
        params.height = size;
        msgView.setLayoutParams(params);
    }
}
