/*
 * Sends clicks on the confirm button to PersonalDataFragment.onViewClicked, which takes no
 * argument, through a debouncing listener. No fragment field is bound; unbind removes the listener
 * and throws if it has already run.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;

  private View loginBtnConfirmView;

  @UiThread
  public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_btn_confirm, "method 'onViewClicked'");
    loginBtnConfirmView = view;
    // The debouncing listener ignores a second tap posted before the first has been handled, so a
    // quick double tap reaches the fragment once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    loginBtnConfirmView.setOnClickListener(null);
    loginBtnConfirmView = null;
  }
}
