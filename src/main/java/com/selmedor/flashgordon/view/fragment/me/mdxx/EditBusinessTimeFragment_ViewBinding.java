package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class EditBusinessTimeFragment_ViewBinding implements Unbinder {
  private EditBusinessTimeFragment target;

  @UiThread
  public EditBusinessTimeFragment_ViewBinding(EditBusinessTimeFragment target, View source) {
    this.target = target;

    target.btnAffirmTime = Utils.findRequiredViewAsType(source, R.id.mdxx_btn_affirm_time, "field 'btnAffirmTime'", Button.class);
    target.btnDeleteTime = Utils.findRequiredViewAsType(source, R.id.mdxx_btn_delete_time, "field 'btnDeleteTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBusinessTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAffirmTime = null;
    target.btnDeleteTime = null;
  }
}
