/*
 * Fills the view fields of BlueToothActivity to match its @BindView annotations: each field is
 * looked up by id in the source view and cast to its declared type. The one-argument constructor
 * uses the activity window's decor view as the source, so it needs the content view to be set
 * first. unbind clears every bound field and the target reference, and a second call throws
 * because the target is already null.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.SwitchButton;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  @UiThread
  public BlueToothActivity_ViewBinding(BlueToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueToothActivity_ViewBinding(BlueToothActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type, so the layout and the field types must stay in
    // step.
    target.tv_bluename = Utils.findRequiredViewAsType(source, R.id.tv_bluename, "field 'tv_bluename'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.linear_getdev = Utils.findRequiredViewAsType(source, R.id.me_lyt_bluetooth_dyj, "field 'linear_getdev'", LinearLayout.class);
    target.mBluetoothRv = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mBluetoothRv'", RecyclerView.class);
    target.tv_settitle = Utils.findRequiredViewAsType(source, R.id.tv_settitle, "field 'tv_settitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_main_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.swbBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_blueopen, "field 'swbBluetooth'", SwitchButton.class);
    target.lytPrintSettings = Utils.findRequiredViewAsType(source, R.id.linear_id, "field 'lytPrintSettings'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueToothActivity target = this.target;
    // Guards against a second unbind: the target is cleared before the fields, so any later call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bluename = null;
    target.progressBar = null;
    target.linear_getdev = null;
    target.mBluetoothRv = null;
    target.tv_settitle = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.swbBluetooth = null;
    target.lytPrintSettings = null;
  }
}
