/*
 * Shows one rating-statistics row, inflated into the layout itself: a star rating, a progress bar
 * scaled against a maximum, and the count as text.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

public class EvaluateGroupLinear extends LinearLayout {

    /**
     * 创建一行评价统计
     *
     * @param grade  评分
     * @param len    进度条最大值
     * @param number 当前数量
     */
    public EvaluateGroupLinear(Context context, float grade, int len, int number) {
        // Delegating first inflates the layout and binds the three views, so initEvaluate can use
        // them.
        this(context, null);

        initEvaluate(grade, len, number);
    }

    public EvaluateGroupLinear(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.widget_evaluate_group_linear, this);

        rtbGrade = (AppCompatRatingBar) findViewById(R.id.rtb_grade);
        proRatio = (ProgressBar) findViewById(R.id.pro_ratio);
        txtNumber = (TextView) findViewById(R.id.txt_number);

    }

    AppCompatRatingBar rtbGrade;
    ProgressBar proRatio;
    TextView txtNumber;

    /**
     * The bar fills in the ratio number/len. For example, len 20 and number 5 fill a quarter.
     * ProgressBar clamps any number above len to the maximum.
     */
    public void initEvaluate(float grade, int len, int number) {
        rtbGrade.setRating(grade);
        proRatio.setMax(len);
        proRatio.setProgress(number);
        // Concatenating with "" makes a String, because passing the int directly would pick the
        // setText(int) resource-id overload.
        txtNumber.setText(number + "");
    }
}
