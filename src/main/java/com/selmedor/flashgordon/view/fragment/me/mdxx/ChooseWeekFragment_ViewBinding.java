/*
 * Butter Knife binding for ChooseWeekFragment. The constructor finds the RecyclerView and the
 * submit button in source by id and assigns them to the fragment's fields, and unbind clears both,
 * once.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ChooseWeekFragment_ViewBinding implements Unbinder {
  private ChooseWeekFragment target;

  @UiThread
  public ChooseWeekFragment_ViewBinding(ChooseWeekFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view has another type, and names the field
    // in the message.
    target.chose_recycle = Utils.findRequiredViewAsType(source, R.id.chose_recycle, "field 'chose_recycle'", RecyclerView.class);
    target.id_submit = Utils.findRequiredViewAsType(source, R.id.id_submit, "field 'id_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWeekFragment target = this.target;
    // A repeated unbind throws. target is nulled before the fields, so any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chose_recycle = null;
    target.id_submit = null;
  }
}
