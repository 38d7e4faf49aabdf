/*
 * Lets the user choose which weekdays are business days using seven checkboxes, and stores the
 * choice in preferences under "weekString". initView first fills checkBoxList in order. It then
 * ticks the boxes whose 1-based numbers appear in the saved comma-separated string. The confirm
 * button rebuilds that string from the list, saves it, shows a toast and closes the activity. Both
 * reading and writing depend on box n sitting at index n-1 of the list.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 修改营业日时间
 */

public class EditBusinessDayFragment extends BaseFragment {
    @BindView(R.id.checkBox1) CheckBox checkBox1;
    @BindView(R.id.checkBox2) CheckBox checkBox2;
    @BindView(R.id.checkBox3) CheckBox checkBox3;
    @BindView(R.id.checkBox4) CheckBox checkBox4;
    @BindView(R.id.checkBox5) CheckBox checkBox5;
    @BindView(R.id.checkBox6) CheckBox checkBox6;
    @BindView(R.id.checkBox7) CheckBox checkBox7;

    /**
     * Box for day number i+1 is at index i. The list is filled in initView and must be filled
     * before confirm is clicked, because confirm reads only this list.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_yysj_day;
    }

    @Override
    public void initView() {
        checkBoxList.add(checkBox1);
        checkBoxList.add(checkBox2);
        checkBoxList.add(checkBox3);
        checkBoxList.add(checkBox4);
        checkBoxList.add(checkBox5);
        checkBoxList.add(checkBox6);
        checkBoxList.add(checkBox7);
        // The saved value is a comma-separated list of day numbers from 1 to 7, such as "1,3,5".
        // The empty default leaves every box unticked.
        String weekinitString = SPUtils.get(BaseApplication.getApplication(), "weekString", "");
        //选中spf初始值
        if (!TextUtils.isEmpty(weekinitString)) {
            String[] weekArray = weekinitString.split(",");
            for (int i = 0; i < weekArray.length; i++) {
                // Each number n ticks the box at index n-1, so "1,3,5" checks boxes 1, 3 and 5.
                // Every token must be an integer from 1 to 7, or this line throws.
                checkBoxList.get(Integer.valueOf(weekArray[i]) - 1).setChecked(true);
            }
        }
    }

    /**
     * checkBox 点击时已切换选中状态，这里保持该状态
     */
    private void setIsChecked(CheckBox checkBox) {
        if (!checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    /**
     * One handler serves the seven boxes and the confirm button. A box has already toggled itself
     * by the time its click arrives, so box clicks only pass through setIsChecked.
     */
    @OnClick({R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox6, R.id.checkBox7, R.id.mdxx_btn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBox1: // 星期一
                setIsChecked(checkBox1);
                break;
            case R.id.checkBox2:// 星期二
                setIsChecked(checkBox2);
                break;
            case R.id.checkBox3: // 星期三
                setIsChecked(checkBox3);
                break;
            case R.id.checkBox4: // 星期四
                setIsChecked(checkBox4);
                break;
            case R.id.checkBox5: // 星期五
                setIsChecked(checkBox5);
                break;
            case R.id.checkBox6: // 星期六
                setIsChecked(checkBox6);
                break;
            case R.id.checkBox7: // 星期日
                setIsChecked(checkBox7);
                break;
            case R.id.mdxx_btn_affirm: //确定修改
                String weekString = "";
                // Walks day numbers 1 to 7 and appends each checked one followed by a comma. With
                // boxes 2 and 6 checked this gives "2,6,".
                for (int i = 1; i < 8; i++) {
                    if (checkBoxList.get(i - 1).isChecked()) {
                        weekString = weekString + i + ",";
                    }
                }
                // Drops the trailing comma, so "2,6," becomes "2,6". With no box checked the
                // string stays empty, which initView reads back as no days.
                if(weekString.endsWith(",")) {
                    weekString = weekString.substring(0,weekString.length()-1);
                }
                // Same key that initView reads, so the next opening shows this selection.
                SPUtils.put(BaseApplication.getApplication(), "weekString", weekString);
                T.showShort(BaseApplication.getApplication(),"保存成功");
                mActivity.finish();
                break;
            default:
                break;
        }
    }
}
