/*
 * Fills the fragment's list and overlay fields from the inflated layout and wires the add image to
 * onViewClicked. The constructor throws if a required id is missing or has another view type. The
 * click goes through a debouncing listener, so rapid repeat taps are dropped.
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

import com.selmedor.flashgordon.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View spglImgAddView;

  @UiThread
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    View view;
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.spgl_lst_left, "field 'leftListView'", ListView.class);
    target.detailsListView = Utils.findRequiredViewAsType(source, R.id.spgl_lst_details, "field 'detailsListView'", ListView.class);
    target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.spgl_img_add, "method 'onViewClicked'");
    spglImgAddView = view;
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
    CommodityFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftListView = null;
    target.detailsListView = null;
    target.lytStatePage = null;

    // Detaching the listener stops a late tap from calling onViewClicked on a fragment whose
    // fields are already cleared.
    spglImgAddView.setOnClickListener(null);
    spglImgAddView = null;
  }
}
