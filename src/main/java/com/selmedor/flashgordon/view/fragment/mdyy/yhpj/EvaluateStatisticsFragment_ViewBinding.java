/*
 * Attaches EvaluateStatisticsFragment to its layout. It looks up ten views by id in the source
 * view, three row containers and seven text views, and stores them in the fragment's fields.
 * unbind later sets all of them back to null. No click listeners are set, so unbind has no
 * listeners to detach.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.yhpj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class EvaluateStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it is cleared there, which makes a second unbind
   * throw IllegalStateException.
   */
  private EvaluateStatisticsFragment target;

  @UiThread
  public EvaluateStatisticsFragment_ViewBinding(EvaluateStatisticsFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent from source or the
    // view is not of the given class.
    target.lytMerchantGrade = Utils.findRequiredViewAsType(source, R.id.lyt_merchant_grade, "field 'lytMerchantGrade'", LinearLayout.class);
    target.lytMerchantDelivery = Utils.findRequiredViewAsType(source, R.id.lyt_merchant_delivery, "field 'lytMerchantDelivery'", LinearLayout.class);
    target.lytMerchantPack = Utils.findRequiredViewAsType(source, R.id.lyt_merchant_pack, "field 'lytMerchantPack'", LinearLayout.class);
    target.txtYhpjScoreAvg = Utils.findRequiredViewAsType(source, R.id.txt_yhpj_scoreAvg, "field 'txtYhpjScoreAvg'", TextView.class);
    target.txtYhpjNum = Utils.findRequiredViewAsType(source, R.id.txt_yhpj_num, "field 'txtYhpjNum'", TextView.class);
    target.txtYhpjFavorableRate = Utils.findRequiredViewAsType(source, R.id.txt_yhpj_favorableRate, "field 'txtYhpjFavorableRate'", TextView.class);
    target.txtYhpjTimeAvg = Utils.findRequiredViewAsType(source, R.id.txt_yhpj_timeAvg, "field 'txtYhpjTimeAvg'", TextView.class);
    target.txtMerchantGrade = Utils.findRequiredViewAsType(source, R.id.txt_merchant_grade, "field 'txtMerchantGrade'", TextView.class);
    target.txtMerchantDelivery = Utils.findRequiredViewAsType(source, R.id.txt_merchant_delivery, "field 'txtMerchantDelivery'", TextView.class);
    target.txtMerchantPack = Utils.findRequiredViewAsType(source, R.id.txt_merchant_pack, "field 'txtMerchantPack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same ten fields the constructor set, so code touching them after unbind sees
    // null.
    target.lytMerchantGrade = null;
    target.lytMerchantDelivery = null;
    target.lytMerchantPack = null;
    target.txtYhpjScoreAvg = null;
    target.txtYhpjNum = null;
    target.txtYhpjFavorableRate = null;
    target.txtYhpjTimeAvg = null;
    target.txtMerchantGrade = null;
    target.txtMerchantDelivery = null;
    target.txtMerchantPack = null;
  }
}
