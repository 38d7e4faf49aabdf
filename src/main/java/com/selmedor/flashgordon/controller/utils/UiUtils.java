/*
 * Gives app-wide access to the application Context and its Resources, and builds a horizontal row
 * of rounded, grey-outlined tag labels in code. Both helpers go through getContext, so the labels
 * are created with the application-wide context and not with an activity.
 */
package com.selmedor.flashgordon.controller.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.view.base.BaseApplication;

import java.util.List;

public class UiUtils {

    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    /**
     * 一行椭圆边框的标签
     */
    public static View getEllipseStreamLayout(List<String> tags) {
        Context context = getContext();
        // Density turns the dp-style sizes below into pixels; at density 2 the vertical padding is
        // 8 px, the side padding 16 px, the margins 8 px and the corner radius 24 px.
        float density = getResource().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // One label per string, in list order, all in a single row; an empty list gives an empty
        // layout.
        for (String tag : tags) {
            TextView textView = new TextView(context);
            textView.setText(tag);
            textView.setTextSize(12);
            textView.setTextColor(Color.GRAY);
            int padding = (int) (4 * density);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * density);
            // The stroke is 1 raw pixel wide and is not scaled by density.
            background.setStroke(1, Color.GRAY);
            textView.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding, padding, padding);
            layout.addView(textView, params);
        }
        return layout;
    }
}
