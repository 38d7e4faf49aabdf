/*
 * Lets the user pick one day on a calendar and returns it to the caller as a millisecond value.
 * Each selection relabels the button through getSelectedDatesString, which also stores that day's
 * midnight time in the time field. The button handler then checks that field against the caller's
 * rules. The intent extras isToday and startDate decide which checks apply, and an accepted day is
 * sent back under the key date with the result code R_SELECT_DATE before the activity finishes.
 */
package com.selmedor.flashgordon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.DateRequestCodes;
import com.selmedor.flashgordon.controller.utils.DateUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 *设置日历控件
 */

public class BasicCalendarActivity extends Activity implements OnDateSelectedListener, OnMonthChangedListener {

  private MaterialCalendarView widget;
  private Button btnView;

    /**
     * Used only to drop the time of day: formatting to year-month-day and parsing back yields
     * 00:00 local time of the chosen day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Zero means no day has been chosen yet. It is set only by getSelectedDatesString and is not
     * reset when the selection is later removed.
     */
    private long time = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_calendar);
        Intent intent = getIntent();
        // isToday defaults to true, so earlier days are refused unless the caller passes false; a
        // startDate of 0 turns off the end-after-start check.
        final boolean isToday = intent.getBooleanExtra("isToday",true);
        final long startDate = intent.getLongExtra("startDate",0);
        widget = (MaterialCalendarView) findViewById(R.id.calendarView);
        btnView = (Button)findViewById(R.id.textView);
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        btnView.setText(getSelectedDatesString());
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (time != 0){
                    if (isToday){
                        // The chosen midnight value is compared against the value from
                        // DateUtils.getTimesmorning(), and anything below it is refused.
                        if (time < DateUtils.getTimesmorning()){
                            T.showShort(BasicCalendarActivity.this,"无法选择今天之前的日期");
                        }else {
                            if (startDate != 0){
                                // The start-date check runs only when isToday is true. A day equal
                                // to startDate passes, because only strictly smaller values are
                                // refused.
                                if (time < startDate){
                                    T.showShort(BasicCalendarActivity.this,"结束日期不能小于开始日期");
                                }else {
                                    Intent intent = new Intent();
                                    intent.putExtra("date",time);
                                    setResult(DateRequestCodes.R_SELECT_DATE,intent);
                                    finish();
                                }
                            }else {
                                Intent intent = new Intent();
                                intent.putExtra("date",time);
                                setResult(DateRequestCodes.R_SELECT_DATE,intent);
                                finish();
                            }
                        }
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("date",time);
                        setResult(DateRequestCodes.R_SELECT_DATE,intent);
                        finish();
                    }
                }else{
                    T.showShort(BasicCalendarActivity.this,"请选择日期");
                }
            }
        });


    }
    /**
     * Default-locale date format used only for the button label, separate from the yyyy-MM-dd
     * formatter used for the returned value.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date, boolean selected) {
        btnView.setText(getSelectedDatesString());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
    }

    private String getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();
        if (date == null) {
            return "选择日期后点击";
        }
        try {
            // Format-and-parse round trip: a day selected at any hour becomes its midnight value,
            // so it compares cleanly with other day boundaries. On a parse failure, time keeps its
            // previous value.
            time = dateFormat.parse(dateFormat.format(date.getCalendar().getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return FORMATTER.format(date.getDate());
    }



}
