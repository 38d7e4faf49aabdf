/*
 * A settings row with an icon, a title and an optional detail text. The XML constructor reads the
 * icon, the title and whether to show the detail from the setItemLinear attributes into fields,
 * and initSetItemLinear then applies them to the inflated views. Clicks on the inner row layout
 * are forwarded to the listener stored by setOnClickListener.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;

/**
 * 设置item
 */

public class SetItemLinear extends LinearLayout {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.lty_set_item)
    LinearLayout ltySetItem;
    @BindView(R.id.lyt_view)
    LinearLayout lytView;

    /**
     * item图片
     */
    private int img_icon;
    /**
     * item标题
     */
    private String txt_title;
    /**
     * item详情显示
     */
    private boolean txt_msg;

    /**
     * Set by setOnClickListener and read when the inner row is clicked. It is null until a
     * listener is set.
     */
    private OnClickListener mListener;

    /**
     * Without attributes, img_icon stays 0, the title stays null and the detail text is hidden.
     */
    public SetItemLinear(Context context) {
        super(context);
        initSetItemLinear(context);
    }

    public SetItemLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.setItemLinear);
        // If itemIcon is not set, the row falls back to the ic_login_phone_normal image.
        img_icon = typedArray.getResourceId(R.styleable.setItemLinear_itemIcon, R.mipmap.ic_login_phone_normal);
        txt_title = typedArray.getString(R.styleable.setItemLinear_itemName);
        txt_msg = typedArray.getBoolean(R.styleable.setItemLinear_itemShowMsg, false);
        // This must come after the fields are read, because initSetItemLinear applies them to the
        // views.
        initSetItemLinear(context);
        typedArray.recycle();
    }

    /**
     * The attributes are not read here, so this constructor gives the same defaults as the
     * one-argument form.
     */
    public SetItemLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSetItemLinear(context);
    }

    private void initSetItemLinear(Context context) {
        inflate(context, R.layout.widget_set_item_linear, this);
        ButterKnife.bind(this);
        imgIcon.setImageResource(img_icon);
        txtTitle.setText(txt_title);
        if (txt_msg) {
            txtMsg.setVisibility(VISIBLE);
        } else {
            txtMsg.setVisibility(GONE);
        }
        // The inner layout takes the touch, so clicks are forwarded to mListener instead of
        // relying on the outer view's own click handling.
        ltySetItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });
    }



    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * setHint makes the detail text visible even when itemShowMsg was false.
     */
    public void setHint(String hint) {
        txtMsg.setVisibility(View.VISIBLE);
        txtMsg.setText(hint);
    }

    /**
     * The listener is registered on this view and also saved for forwarding from the inner row.
     * Passing null stops the forwarding.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mListener = l;
    }
}
