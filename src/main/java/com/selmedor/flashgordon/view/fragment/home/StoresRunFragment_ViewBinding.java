/*
 * Binds the store-operations screen's three sales text fields to StoresRunFragment. It also wires
 * seven entry views, which have no fields of their own, to the fragment's single onViewClicked.
 * Each entry is looked up by id, remembered here and given a debouncing listener, and the clicked
 * view is passed so the fragment can branch on its id. unbind clears the text fields and removes
 * all seven listeners, and throws if it has already run.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class StoresRunFragment_ViewBinding implements Unbinder {
  private StoresRunFragment target;

  /**
   * Seven entry views held only so unbind can remove their listeners; the fragment gets no
   * reference to them.
   */
  private View mdyySpglView;
  private View mdyyHdpzView;
  private View mdyyYhpjView;
  private View mdyyJymxView;
  private View mdyyJysjView;
  private View mdyyXxzxView;
  private View mdyyRzdView;

  @UiThread
  public StoresRunFragment_ViewBinding(final StoresRunFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not a TextView, naming the
    // field in the message.
    target.txtSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_sale_order_num, "field 'txtSaleOrderNum'", TextView.class);
    target.txtSaleTurnover = Utils.findRequiredViewAsType(source, R.id.txt_sale_turnover, "field 'txtSaleTurnover'", TextView.class);
    target.txtSaleIncome = Utils.findRequiredViewAsType(source, R.id.txt_sale_income, "field 'txtSaleIncome'", TextView.class);
    // findRequiredView checks only that the view is present; the quoted text names the method that
    // needs it, for the error message.
    view = Utils.findRequiredView(source, R.id.mdyy_spgl, "method 'onViewClicked'");
    mdyySpglView = view;
    // Every entry follows this pattern, and a second tap posted before the first is handled is
    // dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdyy_hdpz, "method 'onViewClicked'");
    mdyyHdpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdyy_yhpj, "method 'onViewClicked'");
    mdyyYhpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdyy_jymx, "method 'onViewClicked'");
    mdyyJymxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdyy_jysj, "method 'onViewClicked'");
    mdyyJysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdyy_xxzx, "method 'onViewClicked'");
    mdyyXxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the seven entries; another entry needs its own field here and its own cleanup in
    // unbind.
    view = Utils.findRequiredView(source, R.id.mdyy_rzd, "method 'onViewClicked'");
    mdyyRzdView = view;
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
    StoresRunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the guard above.
    this.target = null;

    target.txtSaleOrderNum = null;
    target.txtSaleTurnover = null;
    target.txtSaleIncome = null;

    // Each listener captures the fragment, so it is removed from its view as well as the view
    // reference being nulled.
    mdyySpglView.setOnClickListener(null);
    mdyySpglView = null;
    mdyyHdpzView.setOnClickListener(null);
    mdyyHdpzView = null;
    mdyyYhpjView.setOnClickListener(null);
    mdyyYhpjView = null;
    mdyyJymxView.setOnClickListener(null);
    mdyyJymxView = null;
    mdyyJysjView.setOnClickListener(null);
    mdyyJysjView = null;
    mdyyXxzxView.setOnClickListener(null);
    mdyyXxzxView = null;
    mdyyRzdView.setOnClickListener(null);
    mdyyRzdView = null;
  }
}
