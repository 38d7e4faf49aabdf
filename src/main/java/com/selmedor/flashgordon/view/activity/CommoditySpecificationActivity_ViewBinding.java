/*
 * Binds the list view and the two toolbar texts of CommoditySpecificationActivity to its @BindView
 * fields by id. unbind nulls them, so a destroyed activity no longer holds those views. The
 * activity's layout must be set before construction.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class CommoditySpecificationActivity_ViewBinding implements Unbinder {
  private CommoditySpecificationActivity target;

  @UiThread
  public CommoditySpecificationActivity_ViewBinding(CommoditySpecificationActivity target) {
    // The one-argument form looks the ids up under the window's decor view, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySpecificationActivity_ViewBinding(CommoditySpecificationActivity target,
      View source) {
    this.target = target;

    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", RecyclerView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", TextView.class);
    target.toolbar_sp = Utils.findRequiredViewAsType(source, R.id.toolbar_sp, "field 'toolbar_sp'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommoditySpecificationActivity target = this.target;
    // target doubles as the "still bound" flag, which is why it is cleared before the fields and
    // why a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclelist = null;
    target.toolbar_back = null;
    target.toolbar_sp = null;
  }
}
