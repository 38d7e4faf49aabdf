/*
 * Stores the relat_bg RelativeLayout in SplashActivity.relatBg when built, and sets that field
 * back to null in unbind, which may run only once.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of the wrong type; the quoted text
    // names the field in that error.
    target.relatBg = Utils.findRequiredViewAsType(source, R.id.relat_bg, "field 'relatBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatBg = null;
  }
}
