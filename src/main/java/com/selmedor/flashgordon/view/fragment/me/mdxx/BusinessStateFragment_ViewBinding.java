/*
 * Butter Knife binding for BusinessStateFragment. The constructor looks up four views in source by
 * id and assigns them to the fragment's fields. unbind sets those fields back to null, and it can
 * do so once.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class BusinessStateFragment_ViewBinding implements Unbinder {
  private BusinessStateFragment target;

  @UiThread
  public BusinessStateFragment_ViewBinding(BusinessStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.txtBusiness = Utils.findRequiredViewAsType(source, R.id.yyzt_txt_yyz, "field 'txtBusiness'", TextView.class);
    target.txtText = Utils.findRequiredViewAsType(source, R.id.yyzt_txt_text, "field 'txtText'", TextView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.yyzt_txt_hint, "field 'txtHint'", TextView.class);
    target.btn_stop = Utils.findRequiredViewAsType(source, R.id.mdxx_btn_stop_business, "field 'btn_stop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStateFragment target = this.target;
    // A second unbind throws rather than doing nothing. target is cleared before the fields are
    // nulled, so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBusiness = null;
    target.txtText = null;
    target.txtHint = null;
    target.btn_stop = null;
  }
}
