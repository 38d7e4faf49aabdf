/*
 * Edits the business opening and closing times, stored in preferences as "yysjStartTime" and
 * "yysjEndTime". initView loads both times and shows them on the confirm button. Each picker
 * replaces one of the two times and refreshes the button label. Confirm writes both times back and
 * closes the activity; delete closes it without saving. The times and the label are static fields,
 * so every instance of this fragment shares them until the next initView reloads them.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.library.time.TimePicker;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * @Description 修改营业时间
 */

public class EditBusinessTimeFragment extends BaseFragment {
    @BindView(R.id.mdxx_btn_affirm_time) Button btnAffirmTime;
    @BindView(R.id.mdxx_btn_delete_time) Button btnDeleteTime;

    private static String startTime;
    private static String endTime;
    private static String affirmTimeString = "确认修改： " + startTime + " - " + endTime;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_yysj_time;
    }

    @Override
    public void initView() {
        // Stored values take precedence. The defaults 10:30 and 21:00 apply only when nothing has
        // been saved yet.
        startTime = SPUtils.get(BaseApplication.getApplication(), "yysjStartTime", "10:30");
        endTime = SPUtils.get(BaseApplication.getApplication(), "yysjEndTime", "21:00");
        affirmTimeString = "确认修改： " + startTime + " - " + endTime;
        btnAffirmTime.setText(affirmTimeString);
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.mdxx_btn_start_time)
    void onStartTimeClick(View view) {
        // The picker range covers the whole day, from 0:00 to 23:59, and its divider lines are
        // hidden.
        final TimePicker picker = new TimePicker(getActivity(), 3);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Joins the picked hour and minute with a colon as the picker supplies them. Only
                // the start changes, so the label pairs the new start with the current end.
                startTime = hour + ":" + minute;//起始时间
                T.showShort(getActivity(), startTime);
                affirmTimeString = "确认修改： " + startTime + " - " + endTime;
                btnAffirmTime.setText(affirmTimeString);
            }
        });
        picker.show();
    }

    /**
     * 结束时间
     */
    @OnClick(R.id.mdxx_btn_end_time)
    void onEndTimeClick(View view) {
        final TimePicker picker = new TimePicker(getActivity(), 3);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Only the end changes, so the label pairs the current start with the new end.
                endTime = hour + ":" + minute; // 结束时间
                T.showShort(getActivity(), endTime);
                affirmTimeString = "确认修改： " + startTime + " - " + endTime;
                btnAffirmTime.setText(affirmTimeString);
            }
        });
        picker.show();
    }

    /**
     * 确认修改
     */
    @OnClick(R.id.mdxx_btn_affirm_time)
    void onAffirmTimeClick(View view) {
        btnAffirmTime.setText(affirmTimeString);
        // Saves whatever the static fields hold at this point. If nothing was picked, these are
        // the values initView loaded.
        SPUtils.put(BaseApplication.getApplication(), "yysjStartTime", startTime);
        SPUtils.put(BaseApplication.getApplication(), "yysjEndTime", endTime);
        getActivity().finish();
    }

    /**
     * 删除：直接关闭页面
     */
    @OnClick(R.id.mdxx_btn_delete_time)
    void onDeleteTimeClick(View view) {
        // Preferences are not touched, so picks made on this screen are dropped when initView next
        // reloads the saved times.
        getActivity().finish();
    }
}
