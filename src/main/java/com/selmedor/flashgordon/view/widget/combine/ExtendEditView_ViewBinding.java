/*
 * Attaches the four view fields of ExtendEditView (the left image, the edit box, the clear image
 * and the right image) to the views with matching ids, casting each one to its field's type.
 * unbind clears the target reference and then sets all four fields back to null.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ExtendEditView_ViewBinding implements Unbinder {
  private ExtendEditView target;

  @UiThread
  public ExtendEditView_ViewBinding(ExtendEditView target) {
    // Searches the target's own children, because the target is also the source view.
    this(target, target);
  }

  @UiThread
  public ExtendEditView_ViewBinding(ExtendEditView target, View source) {
    this.target = target;

    // A lookup throws an exception that names the field when an id is missing or its view has the
    // wrong type.
    target.imgExtendLeft = Utils.findRequiredViewAsType(source, R.id.img_extend_left, "field 'imgExtendLeft'", ImageView.class);
    target.edtEdit = Utils.findRequiredViewAsType(source, R.id.edt_edit, "field 'edtEdit'", EditText.class);
    target.imgExtendClear = Utils.findRequiredViewAsType(source, R.id.img_extend_clear, "field 'imgExtendClear'", ImageView.class);
    target.imgExtendRight = Utils.findRequiredViewAsType(source, R.id.img_extend_right, "field 'imgExtendRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendEditView target = this.target;
    // A second unbind call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExtendLeft = null;
    target.edtEdit = null;
    target.imgExtendClear = null;
    target.imgExtendRight = null;
  }
}
