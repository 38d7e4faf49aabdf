/*
 * Shows the shop's business days and time periods. initView copies the stored preferences into the
 * static Commutil fields. upDate runs from initData and on every resume: it takes its values from
 * preferences once Commutil.isSubmit is set (ChooseWeekFragment sets it on submit), and from those
 * Commutil fields otherwise, then formats them into the two text views. The two rows open
 * EditPeriodFragment or ChooseWeekFragment inside VesselActivity.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.mvp.contract.me.mdxx.BusinessTimeContract;
import com.selmedor.flashgordon.mvp.presenter.me.mdxx.BusinessTimePresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.util.Commutil;

/**
 * 营业时间
 */

public class BusinessTimeFragment extends BaseMvpFragment<BusinessTimePresenter> implements BusinessTimeContract.View {
    private String endTimeString;
    private String startTimeString;

    @BindView(R.id.hdpz_txt_time_bucket)
    TextView hdpz_txt_time_bucket;

    @BindView(R.id.yysj_lst_yyr_day)
    TextView textview;
    private String weekString;
    /**
     * Day number n, as stored in the week string, maps to index n - 1 here, so 1 is 周 一 and 7 is 周
     * 日.
     */
    String[] weekText = {"周 一", "周 二", "周 三", "周 四", "周 五", "周 六", "周 日"};

    @Override
    public BusinessTimePresenter onCreatePresenter() {
        return new BusinessTimePresenter(this);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_yysj;
    }

    @Override
    public void onResume() {
        super.onResume();

        upDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults when a key is absent: no days, start "00:30" and end "23:30".
        String week = SPUtils.get(BaseApplication.getApplication(), "login_week", "");
        String start = SPUtils.get(BaseApplication.getApplication(), "login_StartTime", "00:30");
        String end = SPUtils.get(BaseApplication.getApplication(), "login_EndTime", "23:30");
        // These static fields are shared with ChooseWeekFragment, which reads them back while
        // Commutil.isSubmit is false.
        Commutil.startTimeString = start;
        Commutil.endTimeString = end;
        Commutil.weekString = week;


    }

    @Override
    protected void initData() {
        super.initData();
        upDate();
    }


    @OnClick({R.id.lyt_time_bucket, R.id.yysj_lyt_yyr_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyt_time_bucket:
                Intent timeIntent = new Intent(getActivity(), VesselActivity.class);
                timeIntent.putExtra("fragment", "EditPeriodFragment");
                getActivity().startActivity(timeIntent);

                break;
            case R.id.yysj_lyt_yyr_day:
                Intent dayIntent = new Intent(getActivity(), VesselActivity.class);
                dayIntent.putExtra("fragment", "ChooseWeekFragment");
                getActivity().startActivity(dayIntent);
                break;
        }
    }

    private void upDate() {
        // Once a submit has set isSubmit, the preferences are the source; until then the values
        // come from the Commutil fields seeded in initView.
        if (Commutil.isSubmit) {
            weekString = SPUtils.get(BaseApplication.getApplication(), "login_week", "");
            startTimeString = SPUtils.get(BaseApplication.getApplication(), "login_StartTime", "00:30");
            endTimeString = SPUtils.get(BaseApplication.getApplication(), "login_EndTime", "23:30");
        } else {
            startTimeString = Commutil.startTimeString;
            endTimeString = Commutil.endTimeString;
            weekString = Commutil.weekString;

        }

        String[] strs;
        String newStr = "";
        // The week string is a comma-separated list of day numbers. For example "1,3,7" builds "周
        // 一、周 三、周 日、", and substring then drops the last "、". An empty string just clears the
        // text.
        if (!TextUtils.isEmpty(weekString)) {
            strs = weekString.split(",");

            for (int i = 0; i < strs.length; i++) {
                newStr += weekText[Integer.valueOf(strs[i]) - 1] + "、";
            }
            textview.setText(newStr.substring(0, newStr.toString().length() - 1));
        } else {
            textview.setText(newStr);
        }

        newStr = "";
        // Start and end are parallel comma-separated lists matched by index. For example, start
        // "09:00,17:00" with end "14:00,22:00" gives "09:00-14:00、17:00-22:00". A pair with an
        // empty side adds only the separator, and the loop runs over the length of start.
        String[] start = startTimeString.split(",");
        String[] end = endTimeString.split(",");

        for (int i = 0; i < start.length; i++) {
            if (!start[i].equals("") && !end[i].equals("")) {
                newStr += start[i] + "-" + end[i] + "、";
            } else {
                newStr += "、";
            }
        }
        // Drops the final "、". With an empty start string, split gives one empty element, newStr
        // becomes "、", and the text ends up "".
        hdpz_txt_time_bucket.setText(newStr.substring(0, newStr.toString().length() - 1));
    }


    /**
     * The presenter's result callback; this screen does nothing with it.
     */
    @Override
    public void onSucceed(BusinessTimeEntity entity) {


    }
}
