/*
 * Binds the notice EditText into the fragment and forwards debounced clicks on me_btn_notice to
 * onClick. The button lives only in this binder so unbind can detach its listener. unbind nulls
 * the text field and throws if the binder was already cleared.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class RestaurantNoticeFragment_ViewBinding implements Unbinder {
  private RestaurantNoticeFragment target;

  private View meBtnNoticeView;

  @UiThread
  public RestaurantNoticeFragment_ViewBinding(final RestaurantNoticeFragment target, View source) {
    this.target = target;

    View view;
    target.edtNotice = Utils.findRequiredViewAsType(source, R.id.me_edt_notice, "field 'edtNotice'", EditText.class);
    // A missing me_btn_notice makes the constructor throw after edtNotice has already been
    // assigned.
    view = Utils.findRequiredView(source, R.id.me_btn_notice, "method 'onClick'");
    meBtnNoticeView = view;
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
    RestaurantNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNotice = null;

    // Detaching the listener lets the button stop holding the fragment through the captured
    // target.
    meBtnNoticeView.setOnClickListener(null);
    meBtnNoticeView = null;
  }
}
