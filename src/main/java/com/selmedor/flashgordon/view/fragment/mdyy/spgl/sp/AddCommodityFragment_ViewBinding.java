/*
 * Connects AddCommodityFragment to its layout. The constructor looks up each view by id in the
 * source view and stores it in the fragment's matching field. It routes clicks on the picture, the
 * attribute and standard rows and the save button to the fragment's single onViewClicked handler.
 * The four clickable views are also kept here so that unbind can detach their listeners. unbind
 * must run after the constructor and only once: it clears every field the constructor set, and a
 * second call throws.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.spgl.sp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.SwitchButton;

public class AddCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private AddCommodityFragment target;

  private View view2131755531;

  private View view2131755533;

  private View view2131755535;

  private View view2131755527;

  @UiThread
  public AddCommodityFragment_ViewBinding(final AddCommodityFragment target, View source) {
    this.target = target;

    View view;
    // The picture view is both a field and a click target, so one lookup serves both. Required
    // lookups fail with the quoted description when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.spgl_img_picture, "field 'imgPicture' and method 'onViewClicked'");
    target.imgPicture = Utils.castView(view, R.id.spgl_img_picture, "field 'imgPicture'", ImageView.class);
    view2131755531 = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the sources apart by
    // view id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_name, "field 'edtName'", EditText.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.spgl_txt_sp_class, "field 'txtClass'", TextView.class);
    target.edtKcNumber = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_kc_number, "field 'edtKcNumber'", EditText.class);
    target.edtChNumber = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_ch_number, "field 'edtChNumber'", EditText.class);
    target.edtChPrice = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_ch_price, "field 'edtChPrice'", EditText.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_desc, "field 'edtDesc'", EditText.class);
    target.spglTxtSpAttribute = Utils.findRequiredViewAsType(source, R.id.spgl_txt_sp_attribute, "field 'spglTxtSpAttribute'", TextView.class);
    target.spglTxtSpStandard = Utils.findRequiredViewAsType(source, R.id.spgl_txt_sp_standard, "field 'spglTxtSpStandard'", TextView.class);
    target.swbOnSale = Utils.findRequiredViewAsType(source, R.id.swb_tint_color, "field 'swbOnSale'", SwitchButton.class);
    target.spgl_edt_sp_ch_small = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_ch_small, "field 'spgl_edt_sp_ch_small'", EditText.class);
    target.spgl_edt_sp_ch_big = Utils.findRequiredViewAsType(source, R.id.spgl_edt_sp_ch_big, "field 'spgl_edt_sp_ch_big'", EditText.class);
    // The attribute row, the standard row and the save button get only a click listener and no
    // field in the fragment.
    view = Utils.findRequiredView(source, R.id.spgl_lyt_attribute, "method 'onViewClicked'");
    view2131755533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spgl_lyt_standard, "method 'onViewClicked'");
    view2131755535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spgl_btn_save, "method 'onViewClicked'");
    view2131755527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityFragment target = this.target;
    // Reading target into a local before clearing it lets the rest of the method null the
    // fragment's fields after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
    target.edtName = null;
    target.txtClass = null;
    target.edtKcNumber = null;
    target.edtChNumber = null;
    target.edtChPrice = null;
    target.edtDesc = null;
    target.spglTxtSpAttribute = null;
    target.spglTxtSpStandard = null;
    target.swbOnSale = null;
    target.spgl_edt_sp_ch_small = null;
    target.spgl_edt_sp_ch_big = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    view2131755531.setOnClickListener(null);
    view2131755531 = null;
    view2131755533.setOnClickListener(null);
    view2131755533 = null;
    view2131755535.setOnClickListener(null);
    view2131755535 = null;
    view2131755527.setOnClickListener(null);
    view2131755527 = null;
  }
}
