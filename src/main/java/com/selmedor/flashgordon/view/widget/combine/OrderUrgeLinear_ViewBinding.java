/*
 * Fills the five view fields of an OrderUrgeLinear by looking up ids inside a source view, and
 * sets them back to null on unbind. The constructor must run after the layout is inflated, and
 * unbind may be called only once.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class OrderUrgeLinear_ViewBinding implements Unbinder {
    private OrderUrgeLinear target;

    @UiThread
    public OrderUrgeLinear_ViewBinding(OrderUrgeLinear target) {
        // When the widget binds itself, it is both the target and the view that is searched.
        this(target, target);
    }

    @UiThread
    public OrderUrgeLinear_ViewBinding(OrderUrgeLinear target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the field description appears in that error.
        target.orderTxtUrgeConut = Utils.findRequiredViewAsType(source, R.id.order_txt_urge_conut, "field 'orderTxtUrgeConut'", TextView.class);
        target.orderTxtUrgeTime = Utils.findRequiredViewAsType(source, R.id.order_txt_urge_time, "field 'orderTxtUrgeTime'", TextView.class);
        target.orderTxtUrgeText = Utils.findRequiredViewAsType(source, R.id.order_txt_urge_text, "field 'orderTxtUrgeText'", TextView.class);
        target.orderBtnReply = Utils.findRequiredViewAsType(source, R.id.order_btn_reply, "field 'orderBtnReply'", Button.class);
        target.orderLytUrge = Utils.findRequiredViewAsType(source, R.id.order_lyt_urge, "field 'orderLytUrge'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderUrgeLinear target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderTxtUrgeConut = null;
        target.orderTxtUrgeTime = null;
        target.orderTxtUrgeText = null;
        target.orderBtnReply = null;
        target.orderLytUrge = null;
    }
}
