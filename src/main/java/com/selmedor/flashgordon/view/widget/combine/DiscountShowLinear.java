/*
 * A row that shows either a discounted product or a time period, depending on the type passed to
 * the full constructor. That constructor inflates the layout, binds the views and then sets them
 * up for the type. The product form shows the first text and a hint, and hides the second text and
 * the delete button. The time form shows both texts, hides the hint and forwards delete clicks to
 * the caller's listener. Callers can later read the second text or reach the delete button
 * directly.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;

/**
 * Desc: 折扣商品和分时时间段展示
 *TYPE_DISCOUNT_COMMODITY  折扣商品
 *TYPE_TIME_QUANTUM 分时时间段
 */

public class DiscountShowLinear extends LinearLayout
{
    /**
     * Type codes for the constructor; any other value matches no case and leaves every view as the
     * layout defines it.
     */
    public final static int TYPE_DISCOUNT_COMMODITY = 101;
    public final static int TYPE_TIME_QUANTUM = 102;

    @BindView(R.id.txt_one)
    TextView txtOne;

    @BindView(R.id.txt_two)
    TextView txtTwo;

    @BindView(R.id.txt_hint)
    TextView txtHint;

    @BindView(R.id.img_delete)
    ImageButton imgDelete;



    public DiscountShowLinear(Context context, int type, String one, String two, String hint,View.OnClickListener onClickListener) {
        super(context);
        initDiscountShowLinear(context, type, one, two, hint,onClickListener);
    }

    public DiscountShowLinear(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DiscountShowLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initDiscountShowLinear(Context context, int type, String one, String two, String hint,final View.OnClickListener onClickListener) {
        View.inflate(context, R.layout.widget_discount_show, this);
        ButterKnife.bind(this);
        switch (type)
        {
            // In this form the second string and the click listener passed in are not used.
            case TYPE_DISCOUNT_COMMODITY:

                txtOne.setText(one);
                txtTwo.setVisibility(GONE);
                txtHint.setText(hint);
                imgDelete.setVisibility(GONE);

                break;
            case TYPE_TIME_QUANTUM:

                txtOne.setText(one);
                txtTwo.setText(two);
                txtHint.setVisibility(GONE);
                // The wrapper passes the clicked view on, so the caller's listener receives
                // imgDelete as its view.
                imgDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(v);
                    }
                });
                break;
        }

    }

    public ImageButton getImageView(){
        return imgDelete;
    }
    /**
     * Returns the second text as it is displayed; the product form never sets it, so there it
     * holds whatever the layout gives it.
     */
    public String getTxtTwo(){
        return txtTwo.getText().toString();
    }
}
