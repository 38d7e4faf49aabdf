/*
 * Binds a ViewPager, its TabPageIndicator and an ImageView into the fragment without attaching any
 * listeners. It nulls all three on unbind, which throws if it is called twice.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.viewpagerindicator.TabPageIndicator;

public class ReserveOrderFragment_ViewBinding implements Unbinder {
  private ReserveOrderFragment target;

  @UiThread
  public ReserveOrderFragment_ViewBinding(ReserveOrderFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    // img_order_more is bound as a field only; no click listener is attached to it here.
    target.imgOrderMore = Utils.findRequiredViewAsType(source, R.id.img_order_more, "field 'imgOrderMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.imgOrderMore = null;
  }
}
