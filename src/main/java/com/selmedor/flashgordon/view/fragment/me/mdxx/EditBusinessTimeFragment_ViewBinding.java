/*
 * Butter Knife binding for EditBusinessTimeFragment. The constructor finds four buttons in the
 * inflated view and assigns the two that are fields. It attaches debouncing click listeners that
 * forward to the fragment's four click methods and drop rapid repeat clicks. unbind clears the
 * fragment's fields and removes the listeners once; a second call throws.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class EditBusinessTimeFragment_ViewBinding implements Unbinder {
  private EditBusinessTimeFragment target;

  /**
   * These view references are kept only so unbind can remove the listeners later.
   */
  private View mdxxBtnAffirmTimeView;
  private View mdxxBtnDeleteTimeView;
  private View mdxxBtnStartTimeView;
  private View mdxxBtnEndTimeView;

  @UiThread
  public EditBusinessTimeFragment_ViewBinding(final EditBusinessTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout.
    // A layout without this button therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.mdxx_btn_affirm_time, "field 'btnAffirmTime' and method 'onAffirmTimeClick'");
    // castView checks that the found view is a Button before it is stored in the fragment's field.
    target.btnAffirmTime = Utils.castView(view, R.id.mdxx_btn_affirm_time, "field 'btnAffirmTime'", Button.class);
    mdxxBtnAffirmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAffirmTimeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdxx_btn_delete_time, "field 'btnDeleteTime' and method 'onDeleteTimeClick'");
    target.btnDeleteTime = Utils.castView(view, R.id.mdxx_btn_delete_time, "field 'btnDeleteTime'", Button.class);
    mdxxBtnDeleteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteTimeClick(clickedView);
      }
    });
    // The start-time button has a click method but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.mdxx_btn_start_time, "method 'onStartTimeClick'");
    mdxxBtnStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartTimeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdxx_btn_end_time, "method 'onEndTimeClick'");
    mdxxBtnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEndTimeClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBusinessTimeFragment target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAffirmTime = null;
    target.btnDeleteTime = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the fragment.
    mdxxBtnAffirmTimeView.setOnClickListener(null);
    mdxxBtnAffirmTimeView = null;
    mdxxBtnDeleteTimeView.setOnClickListener(null);
    mdxxBtnDeleteTimeView = null;
    mdxxBtnStartTimeView.setOnClickListener(null);
    mdxxBtnStartTimeView = null;
    mdxxBtnEndTimeView.setOnClickListener(null);
    mdxxBtnEndTimeView = null;
  }
}
