/*
 * Binds the sign-in screen's phone and password inputs and its login button to SignInFragment.
 * Clicks on the login button and on the register-way, enter and find-password texts go to
 * onViewClicked with the clicked view. The button is both a fragment field and a click source; the
 * three texts exist here only to hold listeners. unbind nulls the three fields and detaches all
 * four listeners, and throws if called again.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Click sources kept so unbind can detach them; loginBtnLoginView is the same object as the
   * fragment's loginBtnLogin.
   */
  private View loginTxtRegisterWayView;
  private View loginTxtEnterView;
  private View loginTxtFindpassView;
  private View loginBtnLoginView;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.loginEdtPhone = Utils.findRequiredViewAsType(source, R.id.login_edt_phone, "field 'loginEdtPhone'", ExtendEditView.class);
    target.loginEdtPassword = Utils.findRequiredViewAsType(source, R.id.login_edt_password, "field 'loginEdtPassword'", ExtendEditView.class);
    // Found as a View first so the same instance can be cast into the field and given the
    // listener; a wrong type throws in castView.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No field on the fragment; this view is only a click source.
    view = Utils.findRequiredView(source, R.id.login_txt_register_way, "method 'onViewClicked'");
    loginTxtRegisterWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt_enter, "method 'onViewClicked'");
    loginTxtEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_txt_findpass, "method 'onViewClicked'");
    loginTxtFindpassView = view;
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
    SignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the guard.
    this.target = null;

    target.loginEdtPhone = null;
    target.loginEdtPassword = null;
    target.loginBtnLogin = null;

    loginTxtRegisterWayView.setOnClickListener(null);
    loginTxtRegisterWayView = null;
    loginTxtEnterView.setOnClickListener(null);
    loginTxtEnterView = null;
    loginTxtFindpassView.setOnClickListener(null);
    loginTxtFindpassView = null;
    // The login button is detached through this class's own reference, because the fragment's
    // field was already nulled above.
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
  }
}
