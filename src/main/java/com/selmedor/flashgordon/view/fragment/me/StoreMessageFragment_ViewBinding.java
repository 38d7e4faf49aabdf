/*
 * Binds the shop's phone and status TextViews into the fragment and makes five layout rows
 * clickable. All five forward debounced clicks to the fragment's onClick. The rows are held only
 * in this binder, so the fragment has no fields for them. unbind detaches each row's listener,
 * nulls the two TextView fields, and throws if the binder was already cleared.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class StoreMessageFragment_ViewBinding implements Unbinder {
  private StoreMessageFragment target;

  /**
   * One reference per clickable row, used only by unbind to detach its listener.
   */
  private View meLytYysjView;
  private View meLytYdsjView;
  private View meLytYyztView;
  private View meLytCtggView;
  private View meLytCtdhView;

  @UiThread
  public StoreMessageFragment_ViewBinding(final StoreMessageFragment target, View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.me_txt_shop_phone, "field 'txtPhone'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.me_txt_shop_status, "field 'txtStatus'", TextView.class);
    // Each of the five rows is required; the first missing one aborts the constructor, leaving the
    // rows before it already wired to the fragment.
    view = Utils.findRequiredView(source, R.id.me_lyt_yysj, "method 'onClick'");
    meLytYysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Five views share onClick, which gets the clicked view so it can tell them apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_lyt_ydsj, "method 'onClick'");
    meLytYdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_lyt_yyzt, "method 'onClick'");
    meLytYyztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_lyt_ctgg, "method 'onClick'");
    meLytCtggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_lyt_ctdh, "method 'onClick'");
    meLytCtdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtStatus = null;

    // Listeners are removed in the order they were added; the order itself carries no meaning.
    meLytYysjView.setOnClickListener(null);
    meLytYysjView = null;
    meLytYdsjView.setOnClickListener(null);
    meLytYdsjView = null;
    meLytYyztView.setOnClickListener(null);
    meLytYyztView = null;
    meLytCtggView.setOnClickListener(null);
    meLytCtggView = null;
    meLytCtdhView.setOnClickListener(null);
    meLytCtdhView = null;
  }
}
