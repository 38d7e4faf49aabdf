/*
 * Lists the seven weekdays with check marks and submits business hours. initView builds the list
 * through getWeekList, which marks each day found in the current week string. That string comes
 * from preferences when Commutil.isSubmit is set and from the shared Commutil fields otherwise.
 * The submit button reads the stored week, start and end, sets isSubmit, passes them with
 * GlobalContants.TOKEN to the presenter's BusinessTime, and finishes the host activity.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.entity.ChoseWeekEntity;
import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.mvp.contract.me.mdxx.BusinessTimeContract;
import com.selmedor.flashgordon.mvp.presenter.me.mdxx.BusinessTimePresenter;
import com.selmedor.flashgordon.view.adapter.ChooseWeekAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

public class ChooseWeekFragment extends BaseMvpFragment<BusinessTimePresenter> implements BusinessTimeContract.View {

    @BindView(R.id.chose_recycle)
    RecyclerView chose_recycle;
    @BindView(R.id.id_submit)
    Button id_submit;

    /**
     * The same list object is given to ChooseWeekAdapter; getWeekList clears and refills it in
     * place.
     */
    List<ChoseWeekEntity> weeklist = new ArrayList<>();
    String[] weekText = {"周 一", "周 二", "周 三", "周 四", "周 五", "周 六", "周 日"};
    ChooseWeekAdapter mChooseWeekAdapter;
    private String startTimeString;
    private String weekString;
    private String endTimeString;

    @Override
    protected int getLayoutResourceId() {

        return R.layout.fragment_choseweek;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        chose_recycle.setLayoutManager(layoutManager);
        // Runs before the adapter is built, so the adapter starts with all seven entries.
        getWeekList();
        mChooseWeekAdapter = new ChooseWeekAdapter(R.layout.item_choseweek, weeklist);
        chose_recycle.setAdapter(mChooseWeekAdapter);
        id_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String week = SPUtils.get(BaseApplication.getApplication(), "login_week", "");
                String start = SPUtils.get(BaseApplication.getApplication(), "login_StartTime", "00:30");
                String end = SPUtils.get(BaseApplication.getApplication(), "login_EndTime", "23:30");
                // Set before finishing, so BusinessTimeFragment's upDate reads preferences instead
                // of the Commutil fields when it resumes.
                Commutil.isSubmit = true;
                mPresenter.BusinessTime(GlobalContants.TOKEN, week, start, end);
                // Closes the host activity right after handing off the call; it does not wait for
                // onSucceed, which is empty here.
                mActivity.finish();
            }
        });


    }

    private void getWeekList() {
        if (Commutil.isSubmit) {
            startTimeString = SPUtils.get(BaseApplication.getApplication(), "login_StartTime", "00:30");
            endTimeString = SPUtils.get(BaseApplication.getApplication(), "login_EndTime", "23:30");
            weekString = SPUtils.get(BaseApplication.getApplication(), "login_week", "");
        } else {
            startTimeString = Commutil.startTimeString;
            endTimeString = Commutil.endTimeString;
            weekString = Commutil.weekString;
        }

        // Clearing rather than replacing keeps the list the adapter holds and stops entries from
        // repeating if this runs again.
        weeklist.clear();
        boolean[] checkedItems = new boolean[weekText.length];
        for (int i = 0; i < weekText.length; i++) {
            ChoseWeekEntity entity = new ChoseWeekEntity();
            // The numbers 1..7 follow the day numbering used in the week string.
            entity.setNum(i + 1);
            entity.setDay(weekText[i]);
            // Day i+1 counts as checked if its digit appears anywhere in the week string. For
            // example "2,5" checks 周 二 and 周 五, and an empty string checks none.
            checkedItems[i] = weekString.indexOf("" + (i + 1)) != -1;
            if (checkedItems[i]) {
                entity.setIscheck(true);
            } else {
                entity.setIscheck(false);
            }
            weeklist.add(entity);
        }


    }

    @Override
    public BusinessTimePresenter onCreatePresenter() {
        return new BusinessTimePresenter(this);
    }

    @Override
    public void onSucceed(BusinessTimeEntity entity) {

    }
}
