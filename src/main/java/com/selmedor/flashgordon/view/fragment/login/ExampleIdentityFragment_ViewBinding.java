/*
 * Connects the btnMine_toNext view to ExampleIdentityFragment.onViewClicked with a debouncing
 * click listener and disconnects it in unbind. The view is kept here rather than on the fragment,
 * and a second unbind throws because target is already null.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ExampleIdentityFragment_ViewBinding implements Unbinder {
  private ExampleIdentityFragment target;

  private View btnMineToNextView;

  @UiThread
  public ExampleIdentityFragment_ViewBinding(final ExampleIdentityFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btnMine_toNext, "method 'onViewClicked'");
    btnMineToNextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnMineToNextView.setOnClickListener(null);
    btnMineToNextView = null;
  }
}
