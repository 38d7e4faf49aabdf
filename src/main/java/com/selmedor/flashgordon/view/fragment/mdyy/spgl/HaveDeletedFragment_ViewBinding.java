/*
 * Fills the fragment's list, refresh layout and overlay fields from the inflated view, and throws
 * at construction if any id is missing or has another view type. unbind clears the fields and can
 * run only once.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;

public class HaveDeletedFragment_ViewBinding implements Unbinder {
  private HaveDeletedFragment target;

  @UiThread
  public HaveDeletedFragment_ViewBinding(HaveDeletedFragment target, View source) {
    this.target = target;

    target.detailsListView = Utils.findRequiredViewAsType(source, R.id.spgl_lst_details, "field 'detailsListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveDeletedFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later callbacks must not rely on these views after unbind; onSucceeds checks mRefreshLayout
    // for that reason.
    target.detailsListView = null;
    target.mRefreshLayout = null;
    target.lytStatePage = null;
  }
}
