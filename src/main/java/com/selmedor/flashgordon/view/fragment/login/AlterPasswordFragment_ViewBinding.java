/*
 * Binds AlterPasswordFragment's two ExtendEditView fields and its confirm button, and routes
 * confirm clicks through a debouncing listener to onViewClicked. unbind nulls the fragment's bound
 * fields and removes the button's listener, and calling it a second time throws
 * IllegalStateException.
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

public class AlterPasswordFragment_ViewBinding implements Unbinder {
  private AlterPasswordFragment target;

  private View loginBtnConfirmView;

  @UiThread
  public AlterPasswordFragment_ViewBinding(final AlterPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.login_edt_pass, "field 'edtPass'", ExtendEditView.class);
    target.edtPassConfirm = Utils.findRequiredViewAsType(source, R.id.login_edt_pass_confirm, "field 'edtPassConfirm'", ExtendEditView.class);
    // The button is looked up once and used both as the click source and, after castView checks
    // that it is a Button, as the bound loginBtnConfirm field.
    view = Utils.findRequiredView(source, R.id.login_btn_confirm, "field 'loginBtnConfirm' and method 'onViewClicked'");
    target.loginBtnConfirm = Utils.castView(view, R.id.login_btn_confirm, "field 'loginBtnConfirm'", Button.class);
    loginBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fragment's fields are
    // nulled through it.
    AlterPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPass = null;
    target.edtPassConfirm = null;
    target.loginBtnConfirm = null;

    loginBtnConfirmView.setOnClickListener(null);
    loginBtnConfirmView = null;
  }
}
