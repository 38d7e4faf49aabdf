/*
 * Extends the shared configuration binding for DiscountActivity. After the base binds the common
 * views, it adds a debouncing listener on btn_config_add that calls onAddSlotClicked. unbind
 * detaches that listener before calling the base unbind.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class DiscountActivity_ViewBinding extends BaseConfigActivity_ViewBinding {
  private DiscountActivity target;

  private View btnConfigAddView;

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_config_add, "method 'onAddSlotClicked'");
    btnConfigAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddSlotClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This check uses this class's own target, so a repeated unbind throws here before reaching
    // the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnConfigAddView.setOnClickListener(null);
    btnConfigAddView = null;

    super.unbind();
  }
}
