/*
 * Connects AgreementSigningFragment's layout to its click handlers with Butterknife. The
 * constructor looks up the next-step button and the eight protocol views in source, keeps each
 * view in a field and attaches a debouncing listener that calls the matching fragment method.
 * unbind reverses this by clearing each listener and view reference and dropping the target, so an
 * instance can be unbound exactly once. The constructor is annotated to run on the UI thread
 * because it touches views.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class AgreementSigningFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private AgreementSigningFragment target;

  /**
   * Each view field is kept only so that unbind can remove the listener it was given; no fragment
   * fields are bound for this screen.
   */
  private View btnNextStepView;
  private View protocol1View;
  private View protocol2View;
  private View protocol3View;
  private View protocol4View;
  private View protocol5View;
  private View protocol6View;
  private View protocol7View;
  private View protocol8View;

  @UiThread
  public AgreementSigningFragment_ViewBinding(final AgreementSigningFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the method in its description, if the
    // layout lacks this id, so a missing view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.login_btn_next_step, "method 'onBtnNextClick'");
    btnNextStepView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap does not fire the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol1, "method 'onProtocol1Click'");
    protocol1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol2, "method 'onProtocol2Click'");
    protocol2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol3, "method 'onProtocol3Click'");
    protocol3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol4, "method 'onProtocol4Click'");
    protocol4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol5, "method 'onProtocol5Click'");
    protocol5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol6, "method 'onProtocol6Click'");
    protocol6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol7, "method 'onProtocol7Click'");
    protocol7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProtocol7Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_edt_protocol8, "method 'onProtocol8Click'");
    protocol8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Only this handler receives the clicked view, to match the View parameter of
        // onProtocol8Click.
        target.onProtocol8Click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable; the order among the nine views does not matter.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    protocol1View.setOnClickListener(null);
    protocol1View = null;
    protocol2View.setOnClickListener(null);
    protocol2View = null;
    protocol3View.setOnClickListener(null);
    protocol3View = null;
    protocol4View.setOnClickListener(null);
    protocol4View = null;
    protocol5View.setOnClickListener(null);
    protocol5View = null;
    protocol6View.setOnClickListener(null);
    protocol6View = null;
    protocol7View.setOnClickListener(null);
    protocol7View = null;
    protocol8View.setOnClickListener(null);
    protocol8View = null;
  }
}
