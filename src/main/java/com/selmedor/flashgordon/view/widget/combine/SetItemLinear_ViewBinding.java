/*
 * Connects a SetItemLinear to five child views. The constructor looks up each view by id under a
 * source view and stores it in the matching field of the target. unbind sets those fields back to
 * null and can run only once per binding.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class SetItemLinear_ViewBinding implements Unbinder {
  private SetItemLinear target;

  @UiThread
  public SetItemLinear_ViewBinding(SetItemLinear target) {
    // Searches the target itself for the child views.
    this(target, target);
  }

  @UiThread
  public SetItemLinear_ViewBinding(SetItemLinear target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all five views.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    target.ltySetItem = Utils.findRequiredViewAsType(source, R.id.lty_set_item, "field 'ltySetItem'", LinearLayout.class);
    target.lytView = Utils.findRequiredViewAsType(source, R.id.lyt_view, "field 'lytView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetItemLinear target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtTitle = null;
    target.txtMsg = null;
    target.ltySetItem = null;
    target.lytView = null;
  }
}
