/*
 * Shows the shop's time periods as a list and submits them through BusinessTimePresenter. getList
 * builds "start-end" rows by pairing two comma-separated strings position by position. Those
 * strings come from preferences once Commutil.isSubmit is set, and from Commutil's static fields
 * before that. The add icon appends a placeholder row. Submit sends the token, the week string and
 * the stored start and end times, then closes the activity. onSucceed reports the result with a
 * toast.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.mvp.contract.me.mdxx.BusinessTimeContract;
import com.selmedor.flashgordon.mvp.presenter.me.mdxx.BusinessTimePresenter;
import com.selmedor.flashgordon.view.adapter.EditPeridoListAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 修改时段
 */

public class EditPeriodFragment extends BaseMvpFragment<BusinessTimePresenter>
        implements BusinessTimeContract.View {

    @BindView(R.id.addtime)
    ImageView addtime;
    @BindView(R.id.editperiod_recycle)
    RecyclerView editperiod_recycle;
    @BindView(R.id.id_submit)
    Button id_submit;
    /**
     * Comma-separated start times, one per period, matched by index with endTimeString.
     */
    private String startTimeString;//开始字符串
    private String endTimeString;//结束字符串
    private String weekString;

    String startTimeStrings;
    String endTimeStrings;

    EditPeridoListAdapter mEditPeridoListAdapter;
    /**
     * Backing list handed to the adapter. It is the same object, so changes followed by
     * notifyDataSetChanged appear on screen.
     */
    List<String> list = new ArrayList<>();


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_yysj_period;
    }

    @Override
    public BusinessTimePresenter onCreatePresenter() {
        return new BusinessTimePresenter(this);
    }

    @Override
    protected void initView() {
        // Read once here and sent unchanged on submit.
        weekString = SPUtils.get(BaseApplication.getApplication(), "login_week", "");
        //初始化数据
        getList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        editperiod_recycle.setLayoutManager(layoutManager);
        mEditPeridoListAdapter = new EditPeridoListAdapter(R.layout.widget_discount_show, list);
        editperiod_recycle.setAdapter(mEditPeridoListAdapter);
        /**添加数据**/
        addtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder row reads "tap to choose a time period". The row is added only
                // to the in-memory list and is neither saved nor sent.
                String periodHint = "点击选择时间段";
                list.add(periodHint);
                mEditPeridoListAdapter.notifyDataSetChanged();
            }
        });
        /**提交**/
        id_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The times sent come from preferences, not from the list rows. The defaults 00:30
                // and 23:30 apply when nothing is stored.
                String startTimes = SPUtils.get
                        (BaseApplication.getApplication(), "login_StartTime", "00:30");//得到开始时间的spf
                String endTimes = SPUtils.get
                        (BaseApplication.getApplication(), "login_EndTime", "23:30");
                // The flag is set before the request returns, so later getList calls read
                // preferences whatever the outcome of the request.
                Commutil.isSubmit = true; //时段修改已提交
                mPresenter.BusinessTime(GlobalContants.TOKEN, weekString,
                        startTimes,
                        endTimes);
                // onSucceed toasts through the application context, so its message can still
                // appear after this activity has closed.
                mActivity.finish();
            }
        });
    }

    //得到list集合
    public void getList() {
        // Picks the source of both strings from the shared Commutil.isSubmit flag.
        if (Commutil.isSubmit) {
            startTimeString = SPUtils.get(BaseApplication.getApplication(), "login_StartTime", "00:30");
            endTimeString = SPUtils.get(BaseApplication.getApplication(), "login_EndTime", "23:30");
        } else {
            startTimeString = Commutil.startTimeString;
            endTimeString = Commutil.endTimeString;
        }
        // Pairs the two lists by position: start "09:00,14:00" with end "12:00,18:00" gives
        // "09:00-12:00" and "14:00-18:00". The end list needs at least as many entries as the
        // start list, or indexing throws; extra end entries are ignored.
        String[] start = startTimeString.split(",");
        String[] end = endTimeString.split(",");
        // Clearing first keeps repeated calls from duplicating rows.
        list.clear();
        for (int i = 0; i < start.length; i++) {
            list.add(start[i] + "-" + end[i]);
        }
    }

    @Override
    public void onSucceed(BusinessTimeEntity entity) {
        // Shows "submitted successfully" for the success code, and otherwise shows the server's
        // message.
        if(entity.getCode() == BasePresenter.SUCCEED){
            T.showShort(BaseApplication.getApplication(),"提交成功");
        }else {
            T.showShort(BaseApplication.getApplication(),entity.getMsg());
        }
    }
}
