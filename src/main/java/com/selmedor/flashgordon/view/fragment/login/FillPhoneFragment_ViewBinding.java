/*
 * Binds FillPhoneFragment's phone input and sends next-step button clicks to its onNextClicked.
 * That handler takes no argument, so the clicked view is not passed on. unbind nulls the input
 * field and removes the button listener, and throws on a second call.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

public class FillPhoneFragment_ViewBinding implements Unbinder {
  private FillPhoneFragment target;

  private View loginBtnNextStepView;

  @UiThread
  public FillPhoneFragment_ViewBinding(final FillPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ExtendEditView.
    target.loginEdtPhone = Utils.findRequiredViewAsType(source, R.id.login_edt_phone, "field 'loginEdtPhone'", ExtendEditView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_next_step, "method 'onNextClicked'");
    loginBtnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for nulling loginEdtPhone after the field is
    // cleared.
    FillPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdtPhone = null;

    loginBtnNextStepView.setOnClickListener(null);
    loginBtnNextStepView = null;
  }
}
