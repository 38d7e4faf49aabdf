/*
 * Binds the list, refresh layout and state frame of CommodityClassifyFragment by id, each lookup
 * failing if the view is missing or of another type, and wires the add button to onViewClicked.
 * The add button view is kept in a field so unbind can detach its listener. unbind clears every
 * bound field and that listener, and a second call throws IllegalStateException because the target
 * reference is already null.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;

public class CommodityClassifyFragment_ViewBinding implements Unbinder {
  private CommodityClassifyFragment target;

  private View spglImgAddView;

  @UiThread
  public CommodityClassifyFragment_ViewBinding(final CommodityClassifyFragment target,
      View source) {
    this.target = target;

    target.mDataLv = Utils.findRequiredViewAsType(source, R.id.spgl_lst_left, "field 'mDataLv'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.spgl_img_add, "method 'onViewClicked'");
    spglImgAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataLv = null;
    target.mRefreshLayout = null;
    target.lytStatePage = null;

    // Removing the listener drops its reference to the fragment before the view field is cleared.
    spglImgAddView.setOnClickListener(null);
    spglImgAddView = null;
  }
}
