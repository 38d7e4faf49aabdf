/*
 * Binds seven CheckBoxes into the fragment and sends clicks on them, and on mdxx_btn_affirm, to
 * onViewClicked. Each CheckBox is stored both in the fragment and here. The button is kept only
 * here, and all eight listeners are detached in unbind. unbind also nulls the seven CheckBox
 * fields and throws if it is called a second time.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class EditBusinessDayFragment_ViewBinding implements Unbinder {
  private EditBusinessDayFragment target;

  /**
   * References for unbind: seven checkbox views plus the mdxx_btn_affirm view, which has no
   * fragment field.
   */
  private View checkBox1View;
  private View checkBox2View;
  private View checkBox3View;
  private View checkBox4View;
  private View checkBox5View;
  private View checkBox6View;
  private View checkBox7View;
  private View mdxxBtnAffirmView;

  @UiThread
  public EditBusinessDayFragment_ViewBinding(final EditBusinessDayFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into checkBox1 and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.checkBox1, "field 'checkBox1' and method 'onViewClicked'");
    target.checkBox1 = Utils.castView(view, R.id.checkBox1, "field 'checkBox1'", CheckBox.class);
    checkBox1View = view;
    // The CheckBox toggles its checked state in its own click handling, whether or not this
    // debounced listener lets a given click through to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight views share this handler, so the clicked view is what tells the checkboxes and
        // mdxx_btn_affirm apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox2, "field 'checkBox2' and method 'onViewClicked'");
    target.checkBox2 = Utils.castView(view, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    checkBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox3, "field 'checkBox3' and method 'onViewClicked'");
    target.checkBox3 = Utils.castView(view, R.id.checkBox3, "field 'checkBox3'", CheckBox.class);
    checkBox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox4, "field 'checkBox4' and method 'onViewClicked'");
    target.checkBox4 = Utils.castView(view, R.id.checkBox4, "field 'checkBox4'", CheckBox.class);
    checkBox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox5, "field 'checkBox5' and method 'onViewClicked'");
    target.checkBox5 = Utils.castView(view, R.id.checkBox5, "field 'checkBox5'", CheckBox.class);
    checkBox5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox6, "field 'checkBox6' and method 'onViewClicked'");
    target.checkBox6 = Utils.castView(view, R.id.checkBox6, "field 'checkBox6'", CheckBox.class);
    checkBox6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox7, "field 'checkBox7' and method 'onViewClicked'");
    target.checkBox7 = Utils.castView(view, R.id.checkBox7, "field 'checkBox7'", CheckBox.class);
    checkBox7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mdxx_btn_affirm has no fragment field, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.mdxx_btn_affirm, "method 'onViewClicked'");
    mdxxBtnAffirmView = view;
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
    EditBusinessDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven checkbox fields exist on the fragment; the button is cleared through its
    // binder reference below.
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
    target.checkBox5 = null;
    target.checkBox6 = null;
    target.checkBox7 = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    checkBox1View.setOnClickListener(null);
    checkBox1View = null;
    checkBox2View.setOnClickListener(null);
    checkBox2View = null;
    checkBox3View.setOnClickListener(null);
    checkBox3View = null;
    checkBox4View.setOnClickListener(null);
    checkBox4View = null;
    checkBox5View.setOnClickListener(null);
    checkBox5View = null;
    checkBox6View.setOnClickListener(null);
    checkBox6View = null;
    checkBox7View.setOnClickListener(null);
    checkBox7View = null;
    mdxxBtnAffirmView.setOnClickListener(null);
    mdxxBtnAffirmView = null;
  }
}
