/*
 * A plain ProgressBar whose XML constructor always passes the platform horizontal bar style as its
 * default style attribute, so declaring it in a layout gives a horizontal bar.
 */
package com.selmedor.flashgordon.controller.library.flikerprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 下载进度条
 */
public class FlikerProgressBar extends ProgressBar {

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
