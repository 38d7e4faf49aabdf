/*
 * Butter Knife binding that looks up the fragment's three views, checking that each exists and has
 * the expected type, and sets them to null on unbind. It registers no listeners because the
 * fragment attaches its own in initView.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class EditPeriodFragment_ViewBinding implements Unbinder {
  private EditPeriodFragment target;

  @UiThread
  public EditPeriodFragment_ViewBinding(EditPeriodFragment target, View source) {
    this.target = target;

    target.addtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'addtime'", ImageView.class);
    target.editperiod_recycle = Utils.findRequiredViewAsType(source, R.id.editperiod_recycle, "field 'editperiod_recycle'", RecyclerView.class);
    target.id_submit = Utils.findRequiredViewAsType(source, R.id.id_submit, "field 'id_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPeriodFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addtime = null;
    target.editperiod_recycle = null;
    target.id_submit = null;
  }
}
