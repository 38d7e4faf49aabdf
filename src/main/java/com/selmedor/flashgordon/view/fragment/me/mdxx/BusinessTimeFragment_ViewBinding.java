/*
 * Binds two TextViews into the fragment and makes two other views clickable, both forwarding to
 * onViewClicked. The clickable views are held only in this binder, for unbind. unbind clears the
 * fields and listeners and throws on a second call.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class BusinessTimeFragment_ViewBinding implements Unbinder {
  private BusinessTimeFragment target;

  private View lytTimeBucketView;
  private View yysjLytYyrDayView;

  @UiThread
  public BusinessTimeFragment_ViewBinding(final BusinessTimeFragment target, View source) {
    this.target = target;

    View view;
    target.hdpz_txt_time_bucket = Utils.findRequiredViewAsType(source, R.id.hdpz_txt_time_bucket, "field 'hdpz_txt_time_bucket'", TextView.class);
    // The field named textview is bound to yysj_lst_yyr_day, a different id from the clickable
    // yysj_lyt_yyr_day below; both ids must exist in the layout.
    target.textview = Utils.findRequiredViewAsType(source, R.id.yysj_lst_yyr_day, "field 'textview'", TextView.class);
    // Only a listener is attached to this view; it is kept in this binder rather than in a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.lyt_time_bucket, "method 'onViewClicked'");
    lytTimeBucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both clickable views share this handler, which receives the clicked view to distinguish
        // them.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yysj_lyt_yyr_day, "method 'onViewClicked'");
    yysjLytYyrDayView = view;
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
    BusinessTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdpz_txt_time_bucket = null;
    target.textview = null;

    // Detaching both listeners drops the anonymous classes that hold the fragment.
    lytTimeBucketView.setOnClickListener(null);
    lytTimeBucketView = null;
    yysjLytYyrDayView.setOnClickListener(null);
    yysjLytYyrDayView = null;
  }
}
