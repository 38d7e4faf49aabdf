/*
 * Binds lytDiscount from the inflated view by id, failing if that view is missing or of another
 * type, and clears it in unbind. unbind may run only once; a second call throws
 * IllegalStateException because the target reference is already null.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.hdpz.xjhd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class SelectCommodityFragment_ViewBinding implements Unbinder {
  private SelectCommodityFragment target;

  @UiThread
  public SelectCommodityFragment_ViewBinding(SelectCommodityFragment target, View source) {
    this.target = target;

    target.lytDiscount = Utils.findRequiredViewAsType(source, R.id.lyt_discount, "field 'lytDiscount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytDiscount = null;
  }
}
