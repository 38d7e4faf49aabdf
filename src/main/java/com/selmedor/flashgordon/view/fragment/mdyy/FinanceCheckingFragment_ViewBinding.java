/*
 * Binds the fragment's ListView, its BGARefreshLayout and a state-page FrameLayout from the root
 * view, and nulls them again on unbind. No listeners are attached, so unbind only clears fields,
 * and it throws if it is called twice.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.selmedor.flashgordon.R;

public class FinanceCheckingFragment_ViewBinding implements Unbinder {
  private FinanceCheckingFragment target;

  @UiThread
  public FinanceCheckingFragment_ViewBinding(FinanceCheckingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step, and fails with the field name if the
    // id is missing or the view type differs.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rl_listview_refresh, "field 'refresh'", BGARefreshLayout.class);
    target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceCheckingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refresh = null;
    target.lytStatePage = null;
  }
}
