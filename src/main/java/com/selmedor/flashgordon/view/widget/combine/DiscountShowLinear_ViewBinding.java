/*
 * Binds the four view fields of DiscountShowLinear to their layout views by id and casts each one
 * to its field's type. unbind clears the target reference and then sets all four fields back to
 * null.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class DiscountShowLinear_ViewBinding implements Unbinder {
  private DiscountShowLinear target;

  @UiThread
  public DiscountShowLinear_ViewBinding(DiscountShowLinear target) {
    // The target is also the search root, because the row inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public DiscountShowLinear_ViewBinding(DiscountShowLinear target, View source) {
    this.target = target;

    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    // Like the other lookups, this throws if the id is missing or the view is not an ImageButton.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountShowLinear target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOne = null;
    target.txtTwo = null;
    target.txtHint = null;
    target.imgDelete = null;
  }
}
