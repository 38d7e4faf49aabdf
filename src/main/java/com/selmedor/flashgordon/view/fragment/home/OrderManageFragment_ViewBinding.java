/*
 * Binds the order screen's date text, statistics layout, tab indicator and pager to
 * OrderManageFragment. Clicks on the date text and the reserve text go to onViewClicked with the
 * clicked view. unbind nulls the four fields and removes both listeners, and a second call throws.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.viewpagerindicator.TabPageIndicator;

public class OrderManageFragment_ViewBinding implements Unbinder {
  private OrderManageFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View txtOrderDateView;
  private View txtOrderReserveView;

  @UiThread
  public OrderManageFragment_ViewBinding(final OrderManageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_order_date, "field 'txtOrderDate' and method 'onViewClicked'");
    target.txtOrderDate = Utils.castView(view, R.id.txt_order_date, "field 'txtOrderDate'", TextView.class);
    txtOrderDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lytOrderStatistics = Utils.findRequiredViewAsType(source, R.id.lyt_order_statistics, "field 'lytOrderStatistics'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // This view gets a listener but no field on the fragment, so unbind has no field to clear for
    // it.
    view = Utils.findRequiredView(source, R.id.txt_order_reserve, "method 'onViewClicked'");
    txtOrderReserveView = view;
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
    OrderManageFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderDate = null;
    target.lytOrderStatistics = null;
    target.indicator = null;
    target.pager = null;

    txtOrderDateView.setOnClickListener(null);
    txtOrderDateView = null;
    txtOrderReserveView.setOnClickListener(null);
    txtOrderReserveView = null;
  }
}
