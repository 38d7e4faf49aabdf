/*
 * Binds ProtocolStringFragment's txtProtocol field to the login_txt_protocol view, and clears that
 * field and its own target reference on unbind.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ProtocolStringFragment_ViewBinding implements Unbinder {
  private ProtocolStringFragment target;

  @UiThread
  public ProtocolStringFragment_ViewBinding(ProtocolStringFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a TextView. The quoted text names the field in that
    // error.
    target.txtProtocol = Utils.findRequiredViewAsType(source, R.id.login_txt_protocol, "field 'txtProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolStringFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProtocol = null;
  }
}
