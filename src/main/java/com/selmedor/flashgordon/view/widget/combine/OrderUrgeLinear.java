/*
 * Builds one reminder row from an order reminder record and a caller-supplied click listener. The
 * constructor inflates the layout, binds the child views through OrderUrgeLinear_ViewBinding, then
 * fills the count and time texts. How the reply button ends up depends on two things: whether this
 * reminder is the newest one (lastnum) and whether it already has a reply.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;

/**
 * 催单widget
 */

public class OrderUrgeLinear extends RelativeLayout {
    @BindView(R.id.order_txt_urge_conut)
    TextView orderTxtUrgeConut;
    @BindView(R.id.order_txt_urge_time)
    TextView orderTxtUrgeTime;
    @BindView(R.id.order_txt_urge_text)
    TextView orderTxtUrgeText;
    @BindView(R.id.order_btn_reply)
    Button orderBtnReply;
    @BindView(R.id.order_lyt_urge)
    RelativeLayout orderLytUrge;

    private WaitingOrderEntity.DataBean.OrderReminder bean;

    /**
     * @param context          上下文
     * @param lastnum          最新一次催单的次数
     * @param bean             催单json
     */
    public OrderUrgeLinear(Context context, int lastnum, WaitingOrderEntity.DataBean.OrderReminder bean, View.OnClickListener onClickListener) {
        super(context);
        initOrderUrgeLinear(context, bean, lastnum, onClickListener);
    }

    /**
     * inflate must run before ButterKnife.bind, because the binding looks up the ids inside the
     * views just added to this layout.
     */
    private void initOrderUrgeLinear(Context context, WaitingOrderEntity.DataBean.OrderReminder bean, int lastnum, View.OnClickListener onClickListener) {
        inflate(context, R.layout.widget_order_item_urge, this);
        ButterKnife.bind(this);

        orderTxtUrgeConut.setText("用户第" + bean.getOrderNum() + "次催单");

        // The reminder time is turned into a Long and handed to the shared DATEHHMM formatter.
        orderTxtUrgeTime.setText(GlobalContants.DATEHHMM.format(Long.valueOf(bean.getReminderTime())) + "催单");

        // Only the newest reminder can be answered. For example, with lastnum 3, reminder 3 gets
        // an enabled reply button, while reminders 1 and 2 show either the replied state or no
        // button.
        if (lastnum == bean.getOrderNum()) {
            if (bean.getReplayMessage() != null && !bean.getReplayMessage().equals("")) {
                orderBtnReply.setEnabled(false);
                orderBtnReply.setText("已回复");
            } else {
                orderBtnReply.setEnabled(true);
                orderBtnReply.setText("回复");
                // The outer listener is wrapped rather than set directly, and the clicked button
                // is passed on to it.
                orderBtnReply.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(v);
                    }
                });
            }
        } else {
            if (bean.getReplayMessage() != null && !bean.getReplayMessage().equals("")) {
                orderBtnReply.setEnabled(false);
                orderBtnReply.setText("已回复");
            } else {
                // An older reminder with no reply gets its text cleared and its button removed
                // from the layout.
                orderTxtUrgeText.setText("");
                orderBtnReply.setVisibility(View.GONE);
            }
        }
    }
}
