/*
 * Binds the feedback EditText and a counter TextView into the fragment and forwards debounced
 * clicks on fkyj_btn_complain to onClick. The button is held only in this binder so unbind can
 * detach its listener. unbind also nulls the two fields and throws on a second call.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class FeedbackIdeaFragment_ViewBinding implements Unbinder {
  private FeedbackIdeaFragment target;

  private View fkyjBtnComplainView;

  @UiThread
  public FeedbackIdeaFragment_ViewBinding(final FeedbackIdeaFragment target, View source) {
    this.target = target;

    View view;
    target.edtIdea = Utils.findRequiredViewAsType(source, R.id.fkyj_edt_idea, "field 'edtIdea'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    // Only the method is named in the description because no field takes this view; a missing id
    // still aborts the constructor after both text fields are set.
    view = Utils.findRequiredView(source, R.id.fkyj_btn_complain, "method 'onClick'");
    fkyjBtnComplainView = view;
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
    FeedbackIdeaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtIdea = null;
    target.txtNumber = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // captured target.
    fkyjBtnComplainView.setOnClickListener(null);
    fkyjBtnComplainView = null;
  }
}
