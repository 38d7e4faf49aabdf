/*
 * Attaches a debouncing click listener to guide_btn_start that calls GuideActivity.onStartClicked,
 * and detaches it again in unbind. No activity fields are assigned, so unbind only clears the
 * listener and its own references.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View guideBtnStartView;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_btn_start, "method 'onStartClicked'");
    guideBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of touching the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    guideBtnStartView.setOnClickListener(null);
    guideBtnStartView = null;
  }
}
