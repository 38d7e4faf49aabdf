/*
 * Shows one rating group in a review summary: a star rating, a count, and the group's share as
 * both a bar and a whole-number percent. The two-argument constructor inflates the layout and
 * looks up the four views, and initEvaluate then fills them. The value constructor runs these two
 * steps in that order.
 */
package com.selmedor.flashgordon.view.widget.combine;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

/**
 * Description: 评价分组
 */

public class EvaluateGroupLinear extends LinearLayout {

    AppCompatRatingBar rtbGrade;
    ProgressBar proRatio;
    TextView txtNumber;
    TextView txtPercent;

    public EvaluateGroupLinear(Context context, float grade, int number, double progress) {
        this(context, null);
        initEvaluate(grade, number, progress);
    }

    public EvaluateGroupLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.widget_evaluate_group_linear, this);
        rtbGrade = (AppCompatRatingBar) findViewById(R.id.rtb_grade);
        proRatio = (ProgressBar) findViewById(R.id.pro_ratio);
        txtNumber = (TextView) findViewById(R.id.txt_number);
        txtPercent = (TextView) findViewById(R.id.id_baifenb);
    }

    public void initEvaluate(float grade, int number, double progress) {
        // The share arrives as a fraction; for example, 0.5 becomes 50.0 and is written as the
        // text 50.0.
        String percentText = String.valueOf(Double.isNaN(progress) ? 0.0 : progress * 100);  //将double转换String（没有评价时 0/0 记为 0）
        int pointIndex = percentText.indexOf(".");
        // Keeps only the digits before the point, so it truncates rather than rounds: 50.0 gives
        // 50, and the NaN case, stored as 0.0, gives 0.
        String percent = percentText.substring(0, pointIndex); //截取小数点前的整型数据

        rtbGrade.setRating(grade);
        // With a maximum of 100, the whole-number percent maps straight onto the bar.
        proRatio.setMax(100);
        proRatio.setProgress(Integer.parseInt(percent));  //将String转换整型

        txtNumber.setText(number + "");
        txtPercent.setText(Integer.parseInt(percent) + "%"); //将String转换整型
    }
}
