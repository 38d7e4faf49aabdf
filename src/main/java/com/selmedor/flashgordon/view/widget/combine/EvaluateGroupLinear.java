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
    TextView id_baifenb;

    public EvaluateGroupLinear(Context context, float grade, int max, double progress) {
        this(context, null);
        initEvaluate(grade, max, progress);
    }

    public EvaluateGroupLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.widget_evaluate_group_linear, this);
        rtbGrade = (AppCompatRatingBar) findViewById(R.id.rtb_grade);
        proRatio = (ProgressBar) findViewById(R.id.pro_ratio);
        txtNumber = (TextView) findViewById(R.id.txt_number);
        id_baifenb = (TextView) findViewById(R.id.id_baifenb);
    }

    public void initEvaluate(float grade, int max, double progress) {
        String aa = String.valueOf(Double.isNaN(progress) ? 0.0 : progress * 100);  //将double转换String（没有评价时 0/0 记为 0）
        int inde = aa.indexOf(".");
        String ss = aa.substring(0, inde); //截取小数点前的整型数据

        rtbGrade.setRating(grade);
        proRatio.setMax(100);
        proRatio.setProgress(Integer.parseInt(ss));  //将String转换整型

        txtNumber.setText(max + "");
        id_baifenb.setText(Integer.parseInt(ss) + "%"); //将String转换整型
    }
}
