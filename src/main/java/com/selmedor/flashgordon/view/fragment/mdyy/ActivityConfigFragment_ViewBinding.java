/*
 * Binds ten clickable LinearLayouts from the fragment's root view into its id_ fields and sends
 * each one's clicks to a single onViewClicked method. The constructor must run on the UI thread.
 * It fails fast if any of the ten ids is missing or is not a LinearLayout. unbind undoes the
 * binding once: it drops the fragment reference, nulls the fragment's view fields and detaches
 * every listener, and a second call throws.
 */
package com.selmedor.flashgordon.view.fragment.mdyy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class ActivityConfigFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null here is how unbind detects a
   * repeated call.
   */
  private ActivityConfigFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach each view to remove its
   * listener after those fields are nulled.
   */
  private View idJianView;
  private View idZheView;
  private View idXinView;
  private View idShouView;
  private View idQuanView;
  private View idFanView;
  private View idTiView;
  private View idMiaoView;
  private View idRenView;
  private View idBanView;

  /**
   * Each block below looks up one required view, casts it into the fragment's field, stores it for
   * unbind and attaches a debounced listener; the blocks differ only in id and field.
   */
  @UiThread
  public ActivityConfigFragment_ViewBinding(final ActivityConfigFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the layout has no view with this id; the message names the
    // field and method from the description string.
    view = Utils.findRequiredView(source, R.id.id_jian, "field 'id_jian' and method 'onViewClicked'");
    // Fails with an exception if the view is not a LinearLayout, so a layout that switches this id
    // to another widget type is caught at bind time.
    target.id_jian = Utils.castView(view, R.id.id_jian, "field 'id_jian'", LinearLayout.class);
    idJianView = view;
    // The anonymous listener captures the final target, which is why unbind must detach it;
    // debouncing drops rapid repeat clicks before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten views share this handler, so it is passed the clicked view to tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xin, "field 'id_xin' and method 'onViewClicked'");
    target.id_xin = Utils.castView(view, R.id.id_xin, "field 'id_xin'", LinearLayout.class);
    idXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shou, "field 'id_shou' and method 'onViewClicked'");
    target.id_shou = Utils.castView(view, R.id.id_shou, "field 'id_shou'", LinearLayout.class);
    idShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_quan, "field 'id_quan' and method 'onViewClicked'");
    target.id_quan = Utils.castView(view, R.id.id_quan, "field 'id_quan'", LinearLayout.class);
    idQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fan, "field 'id_fan' and method 'onViewClicked'");
    target.id_fan = Utils.castView(view, R.id.id_fan, "field 'id_fan'", LinearLayout.class);
    idFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ti, "field 'id_ti' and method 'onViewClicked'");
    target.id_ti = Utils.castView(view, R.id.id_ti, "field 'id_ti'", LinearLayout.class);
    idTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // id_zhe is bound seventh here though it is declared second; each block is independent, so the
    // order has no effect on the result.
    view = Utils.findRequiredView(source, R.id.id_zhe, "field 'id_zhe' and method 'onViewClicked'");
    target.id_zhe = Utils.castView(view, R.id.id_zhe, "field 'id_zhe'", LinearLayout.class);
    idZheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_miao, "field 'id_miao' and method 'onViewClicked'");
    target.id_miao = Utils.castView(view, R.id.id_miao, "field 'id_miao'", LinearLayout.class);
    idMiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ban, "field 'id_ban' and method 'onViewClicked'");
    target.id_ban = Utils.castView(view, R.id.id_ban, "field 'id_ban'", LinearLayout.class);
    idBanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ren, "field 'id_ren' and method 'onViewClicked'");
    target.id_ren = Utils.castView(view, R.id.id_ren, "field 'id_ren'", LinearLayout.class);
    idRenView = view;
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
    // Copies the target to a local and nulls the field before anything else, so a repeated call
    // throws instead of clearing twice.
    ActivityConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the ten views so they do not stay reachable through the
    // fragment once its view is gone.
    target.id_jian = null;
    target.id_xin = null;
    target.id_shou = null;
    target.id_quan = null;
    target.id_fan = null;
    target.id_ti = null;
    target.id_zhe = null;
    target.id_miao = null;
    target.id_ban = null;
    target.id_ren = null;

    // Removing each listener breaks the view-to-fragment link that the captured target forms; the
    // binder's own view fields are then nulled too.
    idJianView.setOnClickListener(null);
    idJianView = null;
    idZheView.setOnClickListener(null);
    idZheView = null;
    idXinView.setOnClickListener(null);
    idXinView = null;
    idShouView.setOnClickListener(null);
    idShouView = null;
    idQuanView.setOnClickListener(null);
    idQuanView = null;
    idFanView.setOnClickListener(null);
    idFanView = null;
    idTiView.setOnClickListener(null);
    idTiView = null;
    idMiaoView.setOnClickListener(null);
    idMiaoView = null;
    idRenView.setOnClickListener(null);
    idRenView = null;
    idBanView.setOnClickListener(null);
    idBanView = null;
  }
}
