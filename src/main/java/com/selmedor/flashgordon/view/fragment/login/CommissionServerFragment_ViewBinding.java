/*
 * Wires the next-step button to CommissionServerFragment.onViewClicked through a debouncing
 * listener and removes that listener in unbind. No fragment field is bound, so unbind needs only
 * the saved button, and it throws if it runs a second time.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class CommissionServerFragment_ViewBinding implements Unbinder {
  private CommissionServerFragment target;

  private View loginBtnNextStepView;

  @UiThread
  public CommissionServerFragment_ViewBinding(final CommissionServerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_btn_next_step, "method 'onViewClicked'");
    loginBtnNextStepView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching removes the listener, and with it the captured fragment, from the button.
    loginBtnNextStepView.setOnClickListener(null);
    loginBtnNextStepView = null;
  }
}
