/*
 * Binds the settings screen's views to MeSettingFragment fields and routes clicks on three of them
 * to onViewClicked. The constructor looks up each view by id in source and casts it to the field
 * type. The three clickable views are also kept here so unbind can remove their listeners. unbind
 * works only once, and a second call throws.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.library.flikerprogressbar.FlikerProgressBar;
import com.selmedor.flashgordon.view.widget.combine.SetItemLinear;

public class MeSettingFragment_ViewBinding implements Unbinder {
  private MeSettingFragment target;

  /**
   * Views that carry click listeners, held only so unbind can detach them.
   */
  private View meTxtShopStatusView;
  private View meBtnTcdlView;
  private View meLytSysmView;

  @UiThread
  public MeSettingFragment_ViewBinding(final MeSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.meLytMdxx = Utils.findRequiredViewAsType(source, R.id.me_lyt_mdxx, "field 'meLytMdxx'", SetItemLinear.class);
    target.meLytDysz = Utils.findRequiredViewAsType(source, R.id.me_lyt_dysz, "field 'meLytDysz'", SetItemLinear.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.me_lyt_sysm, "field 'meLytSysm' and method 'onViewClicked'");
    target.meLytSysm = Utils.castView(view, R.id.me_lyt_sysm, "field 'meLytSysm'", SetItemLinear.class);
    meLytSysmView = view;
    // The debouncing listener drops a second click posted before the first has been handled. It
    // passes the clicked view so onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.me_img_shop_icon, "field 'imgIcon'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.me_txt_shop_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.me_txt_shop_phone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_txt_shop_status, "field 'txtStatus' and method 'onViewClicked'");
    target.txtStatus = Utils.castView(view, R.id.me_txt_shop_status, "field 'txtStatus'", TextView.class);
    meTxtShopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.meLytXxts = Utils.findRequiredViewAsType(source, R.id.me_lyt_xxts, "field 'meLytXxts'", SetItemLinear.class);
    target.meLytFkyj = Utils.findRequiredViewAsType(source, R.id.me_lyt_fkyj, "field 'meLytFkyj'", SetItemLinear.class);
    target.meLytLxyw = Utils.findRequiredViewAsType(source, R.id.me_lyt_lxyw, "field 'meLytLxyw'", SetItemLinear.class);
    target.meLytQlhc = Utils.findRequiredViewAsType(source, R.id.me_lyt_qlhc, "field 'meLytQlhc'", SetItemLinear.class);
    target.meLytJcbb = Utils.findRequiredViewAsType(source, R.id.me_lyt_jcbb, "field 'meLytJcbb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_btn_tcdl, "field 'meBtnTcdl' and method 'onViewClicked'");
    target.meBtnTcdl = Utils.castView(view, R.id.me_btn_tcdl, "field 'meBtnTcdl'", Button.class);
    meBtnTcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flikerProgressBar = Utils.findRequiredViewAsType(source, R.id.flikerbar, "field 'flikerProgressBar'", FlikerProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // guard.
    MeSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping the views alive after its view hierarchy
    // is gone.
    target.meLytMdxx = null;
    target.meLytDysz = null;
    target.meLytSysm = null;
    target.imgIcon = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtStatus = null;
    target.meLytXxts = null;
    target.meLytFkyj = null;
    target.meLytLxyw = null;
    target.meLytQlhc = null;
    target.meLytJcbb = null;
    target.meBtnTcdl = null;
    target.flikerProgressBar = null;

    // The listeners capture the fragment, so they are removed from the views as well.
    meTxtShopStatusView.setOnClickListener(null);
    meTxtShopStatusView = null;
    meBtnTcdlView.setOnClickListener(null);
    meBtnTcdlView = null;
    meLytSysmView.setOnClickListener(null);
    meLytSysmView = null;
  }
}
