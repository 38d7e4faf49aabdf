/*
 * Routes clicks on the apply screen's enter button and look text to
 * ApplyEnterFragment.onViewClicked, passing the clicked view so the fragment can tell them apart.
 * No view fields go to the fragment; unbind only removes the two listeners, and it throws if
 * called twice.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ApplyEnterFragment_ViewBinding implements Unbinder {
  private ApplyEnterFragment target;

  private View applyBtnEnterView;
  private View applyTxtLookView;

  @UiThread
  public ApplyEnterFragment_ViewBinding(final ApplyEnterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the quoted text names the method for that error.
    view = Utils.findRequiredView(source, R.id.apply_btn_enter, "method 'onViewClicked'");
    applyBtnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_txt_look, "method 'onViewClicked'");
    applyTxtLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field directly, since no fragment fields need clearing after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    applyBtnEnterView.setOnClickListener(null);
    applyBtnEnterView = null;
    applyTxtLookView.setOnClickListener(null);
    applyTxtLookView = null;
  }
}
