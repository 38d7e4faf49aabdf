/*
 * Binds the list and the cancel and save toolbar texts of SetTitleActivity to its fields by id,
 * and nulls them in unbind. It must be constructed after the activity's content view is set.
 */
package com.selmedor.flashgordon.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class SetTitleActivity_ViewBinding implements Unbinder {
  private SetTitleActivity target;

  @UiThread
  public SetTitleActivity_ViewBinding(SetTitleActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole layout the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTitleActivity_ViewBinding(SetTitleActivity target, View source) {
    this.target = target;

    target.recyclelist = Utils.findRequiredViewAsType(source, R.id.recyclelist, "field 'recyclelist'", RecyclerView.class);
    target.toolbar_cancle = Utils.findRequiredViewAsType(source, R.id.toolbar_cancle, "field 'toolbar_cancle'", TextView.class);
    target.toolbar_save = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'toolbar_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTitleActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclelist = null;
    target.toolbar_cancle = null;
    target.toolbar_save = null;
  }
}
