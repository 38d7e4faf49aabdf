/*
 * Builds stock AlertDialogs (a bottom item sheet, a single-choice list, a two-button alert and a
 * side-by-side pair of 24-hour time pickers), wiring each button or item click to a caller
 * listener. Every builder hands its dialog to build(), which sets the window gravity and wraps the
 * dialog in a BuildBean. Nothing is shown here; the caller calls show() on the returned bean. Each
 * call creates a fresh dialog, so no state is shared between calls.
 */
package com.dou361.dialogui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

/**
 * 常用弹窗：底部列表、单选、确认、时间段选择
 */
public class DialogUIUtils {

    /**
     * Shared last step of every builder. Gravity is applied only when the dialog already has a
     * window, and the bean comes back with only its dialog field set, so callers such as showAlert
     * fill in any other fields afterwards.
     */
    private static BuildBean build(AlertDialog dialog, int gravity) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
        }
        BuildBean bean = new BuildBean();
        bean.dialog = dialog;
        return bean;
    }

    public static BuildBean showSheet(Context context, final List<TieBean> datas, CharSequence bottomTxt, int gravity,
                                      boolean cancleable, boolean outsideTouchable, final DialogUIItemListener listener) {
        // Titles are copied in list order, so the position the dialog reports in which is also the
        // index into datas. An empty list gives a sheet with no items and only the bottom button.
        final CharSequence[] items = new CharSequence[datas.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = datas.get(i).getTitle();
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports the clicked title and its position. The listener is called
                        // without a null check, so a listener is required whenever the sheet has
                        // items.
                        listener.onItemClick(items[which], which);
                    }
                })
                .setNegativeButton(bottomTxt, null)
                .setCancelable(cancleable)
                .create();
        // Applied to the created dialog because the builder has no touch-outside option;
        // setCancelable above covers the back key.
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return build(dialog, gravity);
    }

    /**
     * Shows words as radio items with defaultChosen pre-checked (-1 checks none, per the
     * AlertDialog contract), always centred and with no buttons.
     */
    public static BuildBean showSingleChoose(Activity activity, CharSequence title, int defaultChosen,
                                             final CharSequence[] words, final DialogUIItemListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(words, defaultChosen, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses before notifying, so one tap both closes the list and reports
                        // the choice; by the time the listener runs, the dialog is already gone.
                        dialog.dismiss();
                        listener.onItemClick(words[which], which);
                    }
                })
                .create();
        return build(dialog, Gravity.CENTER);
    }

    /**
     * firstTxt labels the positive button that calls onPositive, and secondTxt labels the negative
     * button that calls onNegative; either button also closes the dialog. hint1 and hint2 are not
     * put into the dialog at all, only copied into the returned bean together with title.
     */
    public static BuildBean showAlert(Activity activity, CharSequence title, CharSequence msg, CharSequence hint1,
                                      CharSequence hint2, CharSequence firstTxt, CharSequence secondTxt,
                                      boolean isVertical, boolean cancleable, boolean outsideTouchable,
                                      final DialogUIListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(firstTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton(secondTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                })
                .setCancelable(cancleable)
                .create();
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        BuildBean bean = build(dialog, Gravity.CENTER);
        bean.title = title;
        bean.hint1 = hint1;
        bean.hint2 = hint2;
        return bean;
    }

    /**
     * 选择开始和结束时间，回答 "HH:mm - HH:mm"
     */
    public static BuildBean showDatePickStage(Context context, int gravity, String title, long date, int dateType,
                                              final int tag, final DialogUIDateTimeSaveListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final TimePicker start = new TimePicker(context);
        final TimePicker end = new TimePicker(context);
        start.setIs24HourView(true);
        end.setIs24HourView(true);
        // Width 0 with weight 1 on both pickers makes them split the row's width evenly, whatever
        // their natural size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(start, params);
        layout.addView(end, params);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Zero-padded 24-hour HH:mm for start and end, joined by " - ". For
                        // example, 9:05 and 17:30 give "09:05 - 17:30". An end earlier than the
                        // start is passed through as it is, and tag comes back unchanged so one
                        // listener can tell callers apart.
                        listener.onSaveSelectedDate(tag, String.format("%02d:%02d - %02d:%02d",
                                start.getHour(), start.getMinute(), end.getHour(), end.getMinute()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        return build(dialog, gravity);
    }
}
