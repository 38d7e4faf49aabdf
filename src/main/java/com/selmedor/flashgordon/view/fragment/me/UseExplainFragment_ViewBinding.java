/*
 * Binds the fragment's WebView and nulls the field on unbind, which throws IllegalStateException
 * if it is called again.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class UseExplainFragment_ViewBinding implements Unbinder {
  private UseExplainFragment target;

  @UiThread
  public UseExplainFragment_ViewBinding(UseExplainFragment target, View source) {
    this.target = target;

    // Fails at bind time if me_web_instructions is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.me_web_instructions, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
