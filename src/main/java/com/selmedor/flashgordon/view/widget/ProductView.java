/*
 * A product row inflated into the layout itself. Its name, quantity and price come from the
 * productItem attributes in XML and can be replaced later through setView.
 */
package com.selmedor.flashgordon.view.widget;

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

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With this as the root, the inflated children are added to this layout, so findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(R.layout.item_product, this);

        tv_proName = (TextView) findViewById(R.id.tv_proName);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);

//        1、获取自定义属性集合
        TypedArray typedArray  = context.obtainStyledAttributes(attrs, R.styleable.productItem);


//        2.取得相应属性值
        String productName = typedArray.getString(R.styleable.productItem_productName);
        // getString gives null for any attribute not set in XML, and the text views then show it
        // as empty.
        String product_num = typedArray.getString(R.styleable.productItem_productNum);
        String product_price = typedArray.getString(R.styleable.productItem_productPrice);

//        3.设置相应属性值
        setView(productName, product_num, product_price);

//        4.记得释放typedArray资源
        typedArray .recycle();
    }

    /***
     *
     * 设置UI
     *
     */
    public void setView(String name, String num, String price) {
        // Public, so callers can overwrite all three texts at runtime; each argument is shown
        // exactly as passed.
        tv_proName.setText(name);
        tv_num.setText(num);
        tv_price.setText(price);
    }
}
