/*
 * Binds a state-page FrameLayout, a BGARefreshLayout, a ListView and two RadioButtons into the
 * fragment, and forwards clicks on both radio buttons to one onViewClicked method. The radio
 * buttons are stored both in fragment fields and in this binder. The binder's copies let unbind
 * detach the listeners after the fragment's fields are cleared, and unbind throws if it is called
 * a second time.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.yhpj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.selmedor.flashgordon.R;

public class UserEvaluateTwoFragment_ViewBinding implements Unbinder {
  private UserEvaluateTwoFragment target;

  /**
   * Held only so unbind can remove the two click listeners.
   */
  private View rdoLeftView;
  private View rdoRightView;

  @UiThread
  public UserEvaluateTwoFragment_ViewBinding(final UserEvaluateTwoFragment target, View source) {
    this.target = target;

    View view;
    target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rl_listview_refresh, "field 'refresh'", BGARefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Looked up once with a description naming both the field and the handler, then cast; a
    // missing view or a non-RadioButton fails here, after the three earlier fields are already
    // set.
    view = Utils.findRequiredView(source, R.id.rdo_left, "field 'rdoLeft' and method 'onViewClicked'");
    target.rdoLeft = Utils.castView(view, R.id.rdo_left, "field 'rdoLeft'", RadioButton.class);
    rdoLeftView = view;
    // The listener passes whichever radio button was clicked, so one handler serves both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_right, "field 'rdoRight' and method 'onViewClicked'");
    target.rdoRight = Utils.castView(view, R.id.rdo_right, "field 'rdoRight'", RadioButton.class);
    rdoRightView = view;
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
    UserEvaluateTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fragment fields are nulled, including the two radio buttons whose listeners are
    // removed just below.
    target.lytStatePage = null;
    target.refresh = null;
    target.listView = null;
    target.rdoLeft = null;
    target.rdoRight = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment.
    rdoLeftView.setOnClickListener(null);
    rdoLeftView = null;
    rdoRightView.setOnClickListener(null);
    rdoRightView = null;
  }
}
