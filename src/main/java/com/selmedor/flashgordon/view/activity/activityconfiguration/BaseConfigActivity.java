/*
 * Editor screen shared by the shop activity pages: a subclass supplies the title, the type key and
 * a toDetails() that turns its form into JSON, while this class hosts the form, the start and end
 * date pickers and the save flow. On save, toDetails() runs first, and only a non-null result is
 * sent through the presenter's OperateShopActivity with the global token and getType(). A success
 * reply closes the screen and any other code is shown as an error. Dates travel to and from
 * BasicCalendarActivity as millisecond extras and are kept as yyyy-MM-dd text, which
 * getStartDate() and getEndDate() read back.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.DateRequestCodes;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.ActivityConfigContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.ActivityConfigPresenter;
import com.selmedor.flashgordon.view.activity.BasicCalendarActivity;
import com.selmedor.flashgordon.view.base.BaseActivity;
import com.selmedor.flashgordon.view.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 店铺活动的编辑页：标题、表单、起止日期，保存时以 JSON 提交 OperateShopActivity(TOKEN, type, details)
 */
public abstract class BaseConfigActivity extends BaseActivity<ActivityConfigPresenter> implements ActivityConfigContract.View {
    /**
     * The same pattern writes picked dates into the two text fields and parses the start field
     * when the end picker is opened.
     */
    protected static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd");

    protected final Gson gson = new Gson();

    @BindView(R.id.txt_config_title)
    TextView txtConfigTitle;
    @BindView(R.id.lyt_config_fields)
    LinearLayout lytConfigFields;
    @BindView(R.id.lyt_config_rows)
    LinearLayout lytConfigRows;
    @BindView(R.id.btn_config_add)
    TextView btnConfigAdd;
    @BindView(R.id.txt_config_start)
    TextView txtConfigStart;
    @BindView(R.id.txt_config_end)
    TextView txtConfigEnd;

    /**
     * 活动在 LookShopActivityEntity.DataBean 里的字段名
     */
    protected abstract String getType();

    protected abstract String getTitleText();

    /**
     * 表单内容转成活动 JSON；不完整时提示并返回 null
     */
    protected abstract String toDetails();

    @Override
    public ActivityConfigPresenter onCreatePresenter() {
        return new ActivityConfigPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_activity_config;
    }

    @Override
    protected void initView() {
        // EventBus registration comes after the title is set because registering delivers any
        // pending sticky event at once, so a subclass must build its form fields before calling
        // super.initView().
        txtConfigTitle.setText(getTitleText());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends a label and then an input to the form, so the order of a subclass's addField calls
     * is the order of its fields. number switches to a decimal-capable numeric keyboard, and a
     * null value leaves the input empty.
     */
    protected EditText addField(String label, Object value, boolean number) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        EditText editText = new EditText(this);
        editText.setInputType(number ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT);
        if (value != null) {
            editText.setText(String.valueOf(value));
        }
        lytConfigFields.addView(labelView);
        lytConfigFields.addView(editText);
        return editText;
    }

    protected void setDates(String start, String end) {
        txtConfigStart.setText(start);
        txtConfigEnd.setText(end);
    }

    protected String getStartDate() {
        return txtConfigStart.getText().toString();
    }

    protected String getEndDate() {
        return txtConfigEnd.getText().toString();
    }

    /**
     * 日期已选，返回 true
     */
    protected boolean checkDates() {
        // Both fields start empty and are filled only by the calendar result or setDates, so an
        // empty field means no date was chosen.
        if (TextUtils.isEmpty(getStartDate()) || TextUtils.isEmpty(getEndDate())) {
            T.showShort(this, "请选择活动的开始和结束日期");
            return false;
        }
        return true;
    }

    /**
     * 整数金额或数量；小数或无法识别的内容为 0，由调用者提示重新填写
     */
    protected static int intOf(EditText editText) {
        // Examples: "12" gives 12 and "" gives 0, while "8.5" or "abc" throw NumberFormatException
        // and also give 0, so a 0 cannot tell an empty field from a bad one.
        String text = editText.getText().toString().trim();
        try {
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.txt_config_back, R.id.txt_config_save, R.id.txt_config_start, R.id.txt_config_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_config_back:
                finish();
                break;
            case R.id.txt_config_save:
                // When toDetails() returns null it has already shown its own message, so nothing
                // is sent and the screen stays open.
                String details = toDetails();
                if (details != null) {
                    mPresenter.OperateShopActivity(GlobalContants.TOKEN, getType(), details);
                }
                break;
            case R.id.txt_config_start:
                startActivityForResult(new Intent(this, BasicCalendarActivity.class).putExtra("isToday", true), DateRequestCodes.START_DATE);
                break;
            case R.id.txt_config_end:
                // The end picker gets the chosen start day in millis. If the start field is empty
                // or cannot be parsed, it gets 0L instead.
                Intent intent = new Intent(this, BasicCalendarActivity.class).putExtra("isToday", true);
                try {
                    intent.putExtra("startDate", DATE.parse(getStartDate()).getTime());
                } catch (ParseException e) {
                    intent.putExtra("startDate", 0L);
                }
                startActivityForResult(intent, DateRequestCodes.END_DATE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result marked R_SELECT_DATE that carries data is read; a cancelled picker or any
        // other result leaves both fields unchanged.
        if (resultCode != DateRequestCodes.R_SELECT_DATE || data == null) {
            return;
        }
        // The picked day arrives as millis under "date" and is stored only as formatted text, so
        // the raw time is not kept.
        String date = DATE.format(data.getLongExtra("date", 0));
        if (requestCode == DateRequestCodes.START_DATE) {
            txtConfigStart.setText(date);
        } else if (requestCode == DateRequestCodes.END_DATE) {
            txtConfigEnd.setText(date);
        }
    }

    @Override
    public void onSucceed(LookShopActivityEntity activity) {
    }

    @Override
    public void onSucceedOperateShop(RequestErrorEntity entity) {
        // Success shows the server message and closes the editor. Any other code goes to onFail,
        // which shows the message and leaves the form open for another try.
        if (entity.getCode() == BasePresenter.SUCCEED) {
            T.showShort(this, entity.getMsg());
            finish();
        } else {
            onFail(entity.getMsg());
        }
    }
}
