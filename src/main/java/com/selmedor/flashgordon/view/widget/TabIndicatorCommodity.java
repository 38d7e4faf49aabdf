/*
 * Builds a vertical tab indicator that stacks a centred icon above a centred text label and swaps
 * the icon and text colour when focus changes. setTabIcon stores both icon resources and shows the
 * normal one, and setCurrentFocus later chooses between those stored values.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品管理的 Tab 指示器：图标与文字，选中时换图标和颜色
 */
public class TabIndicatorCommodity extends LinearLayout {
    private final ImageView imgIcon;
    private final TextView txtHint;
    private int normalIcon;
    private int focusedIcon;

    public TabIndicatorCommodity(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imgIcon = new ImageView(context);
        txtHint = new TextView(context);
        txtHint.setGravity(Gravity.CENTER);
        addView(imgIcon);
        addView(txtHint);
    }

    public void setTabIcon(int normal, int focused) {
        normalIcon = normal;
        focusedIcon = focused;
        imgIcon.setImageResource(normal);
    }

    public void setTabHint(int stringRes) {
        txtHint.setText(stringRes);
    }

    /**
     * Needs setTabIcon first, since both icon fields stay 0 until then. Focus colours the label
     * pink (255, 64, 129); otherwise it is dark grey.
     */
    public void setCurrentFocus(boolean focus) {
        imgIcon.setImageResource(focus ? focusedIcon : normalIcon);
        txtHint.setTextColor(focus ? Color.rgb(255, 64, 129) : Color.DKGRAY);
    }
}
