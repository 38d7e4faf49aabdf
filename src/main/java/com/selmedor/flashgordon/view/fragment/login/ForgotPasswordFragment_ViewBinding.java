/*
 * Binds ForgotPasswordFragment's phone and code inputs, the get-code, confirm and voice-code views
 * into its fields, and sends clicks on those three views to onViewClicked(View). unbind nulls the
 * fragment's fields and then removes the listeners. This leaves neither the fragment nor the views
 * holding the other after teardown.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * These three references exist only so unbind can detach the listeners; the fragment's own
   * fields hold the typed views.
   */
  private View loginBtnConfirmView;
  private View loginBtnGetcodeView;
  private View yuyinTextView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts, and it throws if the id is missing or the
    // view is not an ExtendEditView.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.login_edt_phone, "field 'edtPhone'", ExtendEditView.class);
    // Looked up once as a plain View so that the same object serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.login_btn_getcode, "field 'btnGetCode' and method 'onViewClicked'");
    // castView throws if login_btn_getcode is not a Button, which keeps the field's declared type
    // honest.
    target.btnGetCode = Utils.castView(view, R.id.login_btn_getcode, "field 'btnGetCode'", Button.class);
    loginBtnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.login_edt_code, "field 'edtCode'", ExtendEditView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_confirm, "field 'loginBtnConfirm' and method 'onViewClicked'");
    target.loginBtnConfirm = Utils.castView(view, R.id.login_btn_confirm, "field 'loginBtnConfirm'", Button.class);
    loginBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The voice-code view is a TextView but takes clicks like the buttons and goes to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.yuyin_text, "field 'txtVoiceCode' and method 'onViewClicked'");
    target.txtVoiceCode = Utils.castView(view, R.id.yuyin_text, "field 'txtVoiceCode'", TextView.class);
    yuyinTextView = view;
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
    // Kept in a local so that the fragment's fields can still be cleared after this.target is set
    // to null.
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding views of a layout that is being torn
    // down.
    target.edtPhone = null;
    target.btnGetCode = null;
    target.edtCode = null;
    target.loginBtnConfirm = null;
    target.txtVoiceCode = null;

    // Listeners are removed after the fields are cleared; each removal drops the captured fragment
    // reference.
    loginBtnConfirmView.setOnClickListener(null);
    loginBtnConfirmView = null;
    loginBtnGetcodeView.setOnClickListener(null);
    loginBtnGetcodeView = null;
    yuyinTextView.setOnClickListener(null);
    yuyinTextView = null;
  }
}
