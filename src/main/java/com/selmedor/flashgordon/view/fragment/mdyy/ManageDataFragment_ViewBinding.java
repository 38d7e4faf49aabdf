/*
 * Binds the fragment's FragmentTabHost and its content FrameLayout, and nulls both on unbind,
 * which throws IllegalStateException if it is called a second time.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ManageDataFragment_ViewBinding implements Unbinder {
  private ManageDataFragment target;

  @UiThread
  public ManageDataFragment_ViewBinding(ManageDataFragment target, View source) {
    this.target = target;

    // The tab host is found by the platform id android.R.id.tabhost, not an app id, so the layout
    // must give it that id or binding fails.
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.homeTabContent = Utils.findRequiredViewAsType(source, R.id.homeTabContent, "field 'homeTabContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.homeTabContent = null;
  }
}
