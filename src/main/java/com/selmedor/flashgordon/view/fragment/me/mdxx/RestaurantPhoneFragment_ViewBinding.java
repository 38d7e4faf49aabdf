/*
 * Binds the phone text view into the fragment and forwards debounced clicks on
 * me_btn_affirm_revise to onClick. The button is kept only in this binder for unbind, which nulls
 * the phone field, removes the listener and throws on a repeated call.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class RestaurantPhoneFragment_ViewBinding implements Unbinder {
  private RestaurantPhoneFragment target;

  private View meBtnAffirmReviseView;

  @UiThread
  public RestaurantPhoneFragment_ViewBinding(final RestaurantPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a TextView, so the type check passes for an EditText as well as for a plain
    // TextView.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.me_edt_phone, "field 'edtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_affirm_revise, "method 'onClick'");
    meBtnAffirmReviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;

    // Removing the listener releases the anonymous class that captures the fragment.
    meBtnAffirmReviseView.setOnClickListener(null);
    meBtnAffirmReviseView = null;
  }
}
