/*
 * A row for choosing one discounted product: it shows the product's name beside a check box and
 * shows the extra settings panel only while the box is checked. The entity constructor inflates
 * the layout, binds the views through ButterKnife and then attaches the listeners. The row's click
 * handler and the check-box listener both work on the check box's state, and that state alone
 * decides whether the panel is shown. getProName reads the name back from the stored product.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CommodityEntity;

/**
 * Desc: 折扣商品选择
 */

public class DiscountCommodityCheck extends LinearLayout
{

    @BindView(R.id.chb_select)
    CheckBox chbSelect;

    @BindView(R.id.txt_commodity)
    TextView txtCommodity;

    @BindView(R.id.edt_day_inventory)
    EditText edtDayInventory;

    @BindView(R.id.edt_limitation)
    EditText edtLimitation;

    @BindView(R.id.lyt_add_attr)
    LinearLayout lytAddAttr;

    @BindView(R.id.lyt_select)
    LinearLayout lytSelect;

    /**
     * Product this row was built for; only the entity constructor sets it, and getProName reads
     * it.
     */
    private CommodityEntity.DataBean.ProductListBean entity;

    public DiscountCommodityCheck(Context context, CommodityEntity.DataBean.ProductListBean entity) {
        super(context);
        this.entity = entity;
        initDiscountCommodityCheck(context, entity);
    }

    public DiscountCommodityCheck(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DiscountCommodityCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters here: the layout must be inflated into this view before ButterKnife.bind,
     * because binding looks up each required id among this view's children and fails if one is
     * missing, and the bound fields can be used only after binding.
     */
    private void initDiscountCommodityCheck(Context context, final CommodityEntity.DataBean.ProductListBean entity) {
        View.inflate(context, R.layout.widget_discount_commodity, this);
        ButterKnife.bind(this);
        txtCommodity.setText(entity.getProName());

        // Tapping anywhere on the selection row flips the check box, so the user does not have to
        // hit the box itself.
        lytSelect.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(chbSelect.isChecked())
                {
                    // setChecked also fires the check-box listener below, which sets the same
                    // visibility, so both paths leave the panel hidden here.
                    chbSelect.setChecked(false);
                    lytAddAttr.setVisibility(GONE);
                }
                else
                {
                    chbSelect.setChecked(true);
                    lytAddAttr.setVisibility(VISIBLE);
                }
            }
        });
        // Keeps the panel in step with the box whether it is tapped directly or changed through
        // setChecked: true makes lytAddAttr VISIBLE, and false makes it GONE.
        chbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                    lytAddAttr.setVisibility(VISIBLE);
                else
                    lytAddAttr.setVisibility(GONE);

            }
        });
        edtDayInventory.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtLimitation.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the name of the product this row was built for, the same text that
     * initDiscountCommodityCheck put in txtCommodity.
     */
    public String getProName()
    {
        return entity.getProName();
    }
}
