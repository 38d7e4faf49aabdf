/*
 * Shows one numbered row with two edit fields, inflated into the layout itself. The int
 * constructor sets the displayed index, and callers read the two fields back as trimmed strings.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

public class FullSubtractGroupLinear extends LinearLayout {

    EditText hdpzEdtMan;
    EditText hdpzEdtJian;
    TextView hdpzTxtNumber;

    /**
     * 创建一条满减项
     *
     * @param context
     * @param number  显示的序号
     */
    public FullSubtractGroupLinear(Context context, int number) {
        // Chaining through the three-argument constructor inflates and binds the views before
        // initFullSubtract touches the label.
        this(context, null);

        initFullSubtract(number);
    }

    public FullSubtractGroupLinear(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public FullSubtractGroupLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.item_group_full_minus, this);

        hdpzEdtMan = (EditText) findViewById(R.id.hdpz_edt_man);
        hdpzEdtJian = (EditText) findViewById(R.id.hdpz_edt_jian);
        hdpzTxtNumber = (TextView) findViewById(R.id.hdpz_txt_number);

    }

    private void initFullSubtract(int number) {
        // The int is turned into a String so that setText does not treat it as a resource id.
        hdpzTxtNumber.setText(number + "");
    }

    public String getHdpzEdtMan() {
        // Returns the typed text with surrounding whitespace removed, so a blank field yields an
        // empty string; no numeric check is done here.
        return hdpzEdtMan.getText().toString().trim();
    }

    public String getHdpzEdtJian() {
        return hdpzEdtJian.getText().toString().trim();
    }

}
