/*
 * Shows one product line (name, quantity, price and spec) in four TextViews from the item_product
 * layout. The initial values come from the productItem XML attributes, and setView can replace all
 * four later.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

public class ProductView extends LinearLayout {


    private TextView tv_proName;
    private TextView tv_num;
    private TextView tv_price;
    private TextView tv_attr;

    /**
     * There is only the XML-inflation constructor, so this view is meant to be declared in
     * layouts.
     */
    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_product, this);
        tv_proName = (TextView) findViewById(R.id.tv_proName);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_attr = (TextView) findViewById(R.id.tv_attr);

        // All four attributes are read as strings. An attribute that is left out comes back as
        // null and leaves that TextView empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.productItem);
        String productName = typedArray.getString(R.styleable.productItem_productName);
        String product_num = typedArray.getString(R.styleable.productItem_productNum);
        String product_price = typedArray.getString(R.styleable.productItem_productPrice);
        String product_attr = typedArray.getString(R.styleable.productItem_productSpec);
        setView(productName, product_num, product_price, product_attr);
        // The TypedArray is recycled only after setView, because the values are read from it
        // first.
        typedArray.recycle();
    }

    /**
     * All four texts are replaced together, so a caller changing one value must pass the others
     * again.
     */
    public void setView(String productName, String product_num, String product_price, String product_attr) {
        tv_proName.setText(productName);
        tv_num.setText(product_num);
        tv_price.setText(product_price);
        tv_attr.setText(product_attr);
    }

}
