/*
 * Binds a ViewPager and its TabPageIndicator from the fragment's root view and nulls both on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.viewpagerindicator.TabPageIndicator;

public class UserEvaluateFragment_ViewBinding implements Unbinder {
  private UserEvaluateFragment target;

  @UiThread
  public UserEvaluateFragment_ViewBinding(UserEvaluateFragment target, View source) {
    this.target = target;

    // Both lookups fail at construction if the id is absent or the view has another type, so a
    // mismatch between layout and fragment shows at bind time.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
  }
}
