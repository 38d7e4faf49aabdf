/*
 * One numbered tier of a spend-and-reduce offer: an amount to reach, an amount taken off, the tier
 * number, and a text that echoes the reduction as the merchant's share. The inflating constructor
 * looks up the views, and the numbered constructor then labels the tier and starts copying every
 * edit of the reduction box into the merchant text. Callers read and fill both amounts through the
 * getters and setters, and receive delete-button clicks by setting the group's click listener.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

/**
 * Description: 满减分组
 */

public class FullSubtractGroupLinear extends LinearLayout {
    //满
    EditText hdpzEdtMan;
    //减
    EditText hdpzEdtJian;


    TextView hdpzTxtNumber; // 第几条

    TextView hdpzMerchant;  //商家承载

    ImageButton imgDelete;

    /**
     * Only this constructor sets the tier number and attaches the copying watcher; a group built
     * from a layout gets neither.
     */
    public FullSubtractGroupLinear(Context context, int number) {
        this(context, null);
        initFullSubtract(number);
    }

    public FullSubtractGroupLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullSubtractGroupLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are looked up only after inflating, because findViewById searches this group's
        // children.
        View.inflate(context, R.layout.item_group_full_minus, this);
        hdpzEdtMan = (EditText) findViewById(R.id.hdpz_edt_man);
        hdpzEdtJian = (EditText) findViewById(R.id.hdpz_edt_jian);
        hdpzTxtNumber = (TextView) findViewById(R.id.hdpz_txt_number);
        hdpzMerchant = (TextView) findViewById(R.id.hdpz_edt_merchant);

        imgDelete = (ImageButton) findViewById(R.id.img_delete);
    }

    private void initFullSubtract(int number) {
        hdpzTxtNumber.setText(number + "");
        hdpzEdtJian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the text on every change, so typing 5 into the reduction box also shows 5
                // in the merchant text.
                hdpzMerchant.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public String getHdpzEdtMan() {
        // Both getters trim surrounding spaces, so an entry of " 100 " reads as "100".
        return hdpzEdtMan.getText().toString().trim();
    }

    public String getHdpzEdtJian() {
        return hdpzEdtJian.getText().toString().trim();
    }

    public void setHdpzEdtMan(String man) {
        hdpzEdtMan.setText(man);
    }

    public void setHdpzEdtJian(String jian) {
        // When the watcher is attached, setting the reduction this way also fires it, so the
        // merchant text follows the new value.
        hdpzEdtJian.setText(jian);

    }
    /**
     * 设置删除按钮的点击事件
     */
    @Override
    public void setOnClickListener(final OnClickListener onClickListener){
        // The listener goes on the delete button only, and the group itself gets no click listener
        // here, so the caller is called with the delete button as its view.
        imgDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }




}
