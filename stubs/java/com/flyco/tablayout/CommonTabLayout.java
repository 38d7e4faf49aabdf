/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): a row of tabs with icon, title and an unread dot each.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        // In this stub an empty list just clears the row, while the library throws
        // IllegalStateException for a null or empty list.
        removeAllViews();
        tabEntities.clear();
        titles.clear();
        msgViews.clear();
        tabEntities.addAll(entities);
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(entities.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MsgView msgView = new MsgView(getContext());
            msgView.setVisibility(GONE);
            tab.addView(msgView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        setCurrentTab(position);
                    } else if (position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        listener.onTabSelect(position);
                    }
                }
            });
            titles.add(title);
            msgViews.add(msgView);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(entities.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == position;
            CustomTabEntity entity = tabEntities.get(i);
            titles.get(i).setTextColor(selected ? Color.rgb(255, 64, 129) : Color.DKGRAY);
            titles.get(i).setCompoundDrawablesWithIntrinsicBounds(0,
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public MsgView getMsgView(int position) {
        // This stub returns null for an out-of-range position, while the library clamps a
        // too-large position to the last tab.
        return position >= 0 && position < msgViews.size() ? msgViews.get(position) : null;
    }

    public void showDot(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText("");
            msgView.setVisibility(VISIBLE);
        }
    }
}
