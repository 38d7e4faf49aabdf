/*
 * Binds the pager, the tab indicator, the auto-accept switch and the state text of DisposeFragment
 * from its view, and releases them in unbind(). The switch field is found under the id
 * swb_tint_color.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.SwitchButton;

public class DisposeFragment_ViewBinding implements Unbinder {
  private DisposeFragment target;

  @UiThread
  public DisposeFragment_ViewBinding(DisposeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CommonTabLayout.class);
    target.swbAutoAccept = Utils.findRequiredViewAsType(source, R.id.swb_tint_color, "field 'swbAutoAccept'", SwitchButton.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposeFragment target = this.target;
    // Unbinding twice throws. Afterwards the fragment holds no references to these four views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.swbAutoAccept = null;
    target.txtState = null;
  }
}
