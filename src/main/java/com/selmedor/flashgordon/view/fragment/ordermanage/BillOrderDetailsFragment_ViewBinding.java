/*
 * Connects BillOrderDetailsFragment's fourteen TextView fields to views in an inflated layout and
 * later releases them. The constructor looks up each id in the source view and stores it into the
 * target's field. unbind() nulls those fields and the stored target, so it may be called only once
 * per binding.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class BillOrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value marks this binding as already cleared.
   */
  private BillOrderDetailsFragment target;

  @UiThread
  public BillOrderDetailsFragment_ViewBinding(BillOrderDetailsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the failure message, which points to the mismatched
    // field.
    target.id_profit = Utils.findRequiredViewAsType(source, R.id.id_profit, "field 'id_profit'", TextView.class);
    target.id_activitymoney = Utils.findRequiredViewAsType(source, R.id.id_activitymoney, "field 'id_activitymoney'", TextView.class);
    target.id_distribution = Utils.findRequiredViewAsType(source, R.id.id_distribution, "field 'id_distribution'", TextView.class);
    target.id_service = Utils.findRequiredViewAsType(source, R.id.id_service, "field 'id_service'", TextView.class);
    target.id_lunchbox = Utils.findRequiredViewAsType(source, R.id.id_lunchbox, "field 'id_lunchbox'", TextView.class);
    target.id_customername = Utils.findRequiredViewAsType(source, R.id.id_customername, "field 'id_customername'", TextView.class);
    target.id_customerphone = Utils.findRequiredViewAsType(source, R.id.id_customerphone, "field 'id_customerphone'", TextView.class);
    target.id_customeraddress = Utils.findRequiredViewAsType(source, R.id.id_customeraddress, "field 'id_customeraddress'", TextView.class);
    target.id_goodinfo = Utils.findRequiredViewAsType(source, R.id.id_goodinfo, "field 'id_goodinfo'", TextView.class);
    target.id_flickername = Utils.findRequiredViewAsType(source, R.id.id_flickername, "field 'id_flickername'", TextView.class);
    target.id_flickerphone = Utils.findRequiredViewAsType(source, R.id.id_flickerphone, "field 'id_flickerphone'", TextView.class);
    target.id_establish_time = Utils.findRequiredViewAsType(source, R.id.id_establish_time, "field 'id_establish_time'", TextView.class);
    target.id_finishtime = Utils.findRequiredViewAsType(source, R.id.id_finishtime, "field 'id_finishtime'", TextView.class);
    target.id_ordernum = Utils.findRequiredViewAsType(source, R.id.id_ordernum, "field 'id_ordernum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields can still be
    // cleared through it.
    BillOrderDetailsFragment target = this.target;
    // A second unbind() call ends up here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the view tree be collected while the fragment itself stays alive.
    target.id_profit = null;
    target.id_activitymoney = null;
    target.id_distribution = null;
    target.id_service = null;
    target.id_lunchbox = null;
    target.id_customername = null;
    target.id_customerphone = null;
    target.id_customeraddress = null;
    target.id_goodinfo = null;
    target.id_flickername = null;
    target.id_flickerphone = null;
    target.id_establish_time = null;
    target.id_finishtime = null;
    target.id_ordernum = null;
  }
}
