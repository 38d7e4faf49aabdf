/*
 * Connects the view fields of DiscountCommodityCheck to the views of its inflated layout and later
 * releases them. The constructor looks up six ids in the source view and stores each one, cast to
 * its field's type, on the target. unbind first clears the target reference and then sets all six
 * fields back to null.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class DiscountCommodityCheck_ViewBinding implements Unbinder {
  private DiscountCommodityCheck target;

  @UiThread
  public DiscountCommodityCheck_ViewBinding(DiscountCommodityCheck target) {
    // The target also serves as the view to search, which fits a view that inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public DiscountCommodityCheck_ViewBinding(DiscountCommodityCheck target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.chbSelect = Utils.findRequiredViewAsType(source, R.id.chb_select, "field 'chbSelect'", CheckBox.class);
    target.txtCommodity = Utils.findRequiredViewAsType(source, R.id.txt_commodity, "field 'txtCommodity'", TextView.class);
    target.edtDayInventory = Utils.findRequiredViewAsType(source, R.id.edt_day_inventory, "field 'edtDayInventory'", EditText.class);
    target.edtLimitation = Utils.findRequiredViewAsType(source, R.id.edt_limitation, "field 'edtLimitation'", EditText.class);
    target.lytAddAttr = Utils.findRequiredViewAsType(source, R.id.lyt_add_attr, "field 'lytAddAttr'", LinearLayout.class);
    target.lytSelect = Utils.findRequiredViewAsType(source, R.id.lyt_select, "field 'lytSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCommodityCheck target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbSelect = null;
    target.txtCommodity = null;
    target.edtDayInventory = null;
    target.edtLimitation = null;
    target.lytAddAttr = null;
    target.lytSelect = null;
  }
}
