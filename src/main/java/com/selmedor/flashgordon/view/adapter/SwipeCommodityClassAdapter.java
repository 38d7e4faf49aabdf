/*
 * Binds category rows whose title sits inside a horizontal scroll view, so scrolling a row left
 * reveals its update and delete views. openedItem remembers the row the user last lifted a finger
 * on. When a touch starts on a different row, that remembered row is smooth-scrolled back shut, so
 * touching a new row closes the previous one. Taps and long presses on the two action views reach
 * the base adapter's item-child listeners.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CommodityEntity;

/**
 * 分类列表：左滑一行露出“修改”“删除”
 */
public class SwipeCommodityClassAdapter extends BGAAdapterViewAdapter<CommodityEntity.DataBean> {

    private HorizontalScrollView openedItem;

    public SwipeCommodityClassAdapter(Context context) {
        super(context, R.layout.item_swipe_commodity_class);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        helper.setItemChildClickListener(R.id.tv_item_swipe_update);
        helper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        helper.setItemChildLongClickListener(R.id.tv_item_swipe_update);
        helper.setItemChildLongClickListener(R.id.tv_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommodityEntity.DataBean model) {
        helper.setText(R.id.tv_item_swipe_title, model.getMenuName());
        // The title is made as wide as the screen so the action views start off the right edge and
        // show only once the row is scrolled.
        helper.getView(R.id.tv_item_swipe_title).getLayoutParams().width = mContext.getResources().getDisplayMetrics().widthPixels;
        final HorizontalScrollView swipeItem = helper.getView(R.id.swipe_item_layout);
        // The scroll is reset because a recycled row may still be scrolled open from its previous
        // item.
        swipeItem.scrollTo(0, 0);
        swipeItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && openedItem != swipeItem) {
                    closeOpenedSwipeItemLayoutWithAnim();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    openedItem = swipeItem;
                }
                // Returning false leaves the event to the scroll view, so the swipe itself still
                // happens.
                return false;
            }
        });
    }

    /**
     * Snaps the remembered row shut without animation and forgets it; does nothing when no row is
     * remembered.
     */
    public void closeOpenedSwipeItemLayout() {
        if (openedItem != null) {
            openedItem.scrollTo(0, 0);
            openedItem = null;
        }
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        if (openedItem != null) {
            openedItem.smoothScrollTo(0, 0);
            openedItem = null;
        }
    }
}
