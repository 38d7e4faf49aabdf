/*
 * Binds the fragment's class-name EditText and attaches a debounced click listener on
 * spgl_btn_save that forwards to onViewClicked. The button goes into no fragment field. It is kept
 * only in this binder so unbind can detach its listener, and unbind throws if it is called twice.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class AddCommodityClassifyFragment_ViewBinding implements Unbinder {
  private AddCommodityClassifyFragment target;

  /**
   * The only reference to the save view, so unbind can remove its listener.
   */
  private View spglBtnSaveView;

  @UiThread
  public AddCommodityClassifyFragment_ViewBinding(final AddCommodityClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.edtClassName = Utils.findRequiredViewAsType(source, R.id.spgl_edt_add_class, "field 'edtClassName'", EditText.class);
    // The description names only the method, since no fragment field receives this view; a missing
    // id still makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.spgl_btn_save, "method 'onViewClicked'");
    spglBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtClassName = null;

    // Detaching the listener releases the anonymous class that holds the fragment.
    spglBtnSaveView.setOnClickListener(null);
    spglBtnSaveView = null;
  }
}
