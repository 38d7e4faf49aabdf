/*
 * Binds the shared layout of the activity-configuration screens to BaseConfigActivity. The title,
 * field container, row container and add button go into fields. The start-date, end-date, back and
 * save views each get a debouncing listener that calls onViewClicked with the clicked view.
 * Subclass bindings call this constructor first and this unbind last. unbind clears all six
 * activity fields and the four listeners, and throws on a second call.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class BaseConfigActivity_ViewBinding implements Unbinder {
  private BaseConfigActivity target;

  /**
   * Held only to remove listeners in unbind; the start and end views are also kept in the
   * activity's txtConfigStart and txtConfigEnd.
   */
  private View txtConfigBackView;
  private View txtConfigSaveView;
  private View txtConfigStartView;
  private View txtConfigEndView;

  @UiThread
  public BaseConfigActivity_ViewBinding(final BaseConfigActivity target, View source) {
    this.target = target;

    View view;
    target.txtConfigTitle = Utils.findRequiredViewAsType(source, R.id.txt_config_title, "field 'txtConfigTitle'", TextView.class);
    target.lytConfigFields = Utils.findRequiredViewAsType(source, R.id.lyt_config_fields, "field 'lytConfigFields'", LinearLayout.class);
    target.lytConfigRows = Utils.findRequiredViewAsType(source, R.id.lyt_config_rows, "field 'lytConfigRows'", LinearLayout.class);
    // btnConfigAdd is only stored here, with no listener; a subclass binding attaches the click
    // where needed, as DiscountActivity_ViewBinding does.
    target.btnConfigAdd = Utils.findRequiredViewAsType(source, R.id.btn_config_add, "field 'btnConfigAdd'", TextView.class);
    // Start and end are both fields and click targets. The view is found once, cast to TextView
    // for the field, and reused for the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.txt_config_start, "field 'txtConfigStart' and method 'onViewClicked'");
    target.txtConfigStart = Utils.castView(view, R.id.txt_config_start, "field 'txtConfigStart'", TextView.class);
    txtConfigStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_config_end, "field 'txtConfigEnd' and method 'onViewClicked'");
    target.txtConfigEnd = Utils.castView(view, R.id.txt_config_end, "field 'txtConfigEnd'", TextView.class);
    txtConfigEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_config_back, "method 'onViewClicked'");
    txtConfigBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_config_save, "method 'onViewClicked'");
    txtConfigSaveView = view;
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
    BaseConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtConfigTitle = null;
    target.lytConfigFields = null;
    target.lytConfigRows = null;
    target.btnConfigAdd = null;
    target.txtConfigStart = null;
    target.txtConfigEnd = null;

    txtConfigBackView.setOnClickListener(null);
    txtConfigBackView = null;
    txtConfigSaveView.setOnClickListener(null);
    txtConfigSaveView = null;
    txtConfigStartView.setOnClickListener(null);
    txtConfigStartView = null;
    txtConfigEndView.setOnClickListener(null);
    txtConfigEndView = null;
  }
}
