/*
 * Binds each weekday row to a label and a checkbox, and whenever any box changes it rewrites the
 * stored business-day setting under "login_week". The entity's check flag holds the state: convert
 * copies it into the recycled checkbox, the listener writes the user's change back, and saveWeek
 * rebuilds the whole string from all entities.
 */
package com.selmedor.flashgordon.view.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.entity.ChoseWeekEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;

import java.util.List;

/**
 * 营业日期：勾选的星期按升序逗号连接，存入 login_week
 */
public class ChooseWeekAdapter extends BaseQuickAdapter<ChoseWeekEntity, BaseViewHolder> {

    public ChooseWeekAdapter(int layoutResId, List<ChoseWeekEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChoseWeekEntity item) {
        helper.setText(R.id.txt_week, item.getDay());
        CheckBox checkBox = helper.getView(R.id.chb_week);
        // The old listener is removed before setChecked because a recycled view still carries the
        // previous row's listener, which would otherwise write this state into the wrong entity
        // and save it.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.ischeck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIscheck(isChecked);
                saveWeek();
            }
        });
    }

    private void saveWeek() {
        StringBuilder week = new StringBuilder();
        for (ChoseWeekEntity entity : getData()) {
            if (entity.ischeck()) {
                // Numbers are joined in list order, with a comma before each one but the first;
                // for example, checked entries 1, 3 and 5 give "1,3,5", and none checked stores an
                // empty string.
                week.append(week.length() > 0 ? "," : "").append(entity.getNum());
            }
        }
        SPUtils.put(BaseApplication.getApplication(), "login_week", week.toString());
    }
}
