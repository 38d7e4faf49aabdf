/*
 * Edits a comma-separated list of attribute values as a column of text fields inside the
 * R.id.lyt_add_editview layout of the given activity. initLayout splits buildBean.strArray into
 * one field per value, and btnAdd and btnDel grow or shrink the column. btnConfirm joins the
 * trimmed texts back with commas and passes the result to buildBean.addListener.onAddAttribute.
 * Because the comma is the separator, a field containing one is rejected, so the joined string
 * splits back into the same values.
 */
package com.selmedor.flashgordon.model.state.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.T;

public class DialogAttributeState implements DialogState {
    @Override
    public void btnAdd(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        lytAddview.addView(initEditText(activity, buildBean));
    }

    @Override
    public void btnDel(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        // When one field or none is left, Del closes the screen instead of removing it. The last
        // field is therefore never removed and the column never becomes empty.
        if (lytAddview.getChildCount() < 2) {
            activity.finish();
        } else {
            lytAddview.removeViewAt(lytAddview.getChildCount() - 1);
        }
    }

    @Override
    public void btnConfirm(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < lytAddview.getChildCount(); i++) {
            // The cast assumes every child of the container is an EditText; a child of any other
            // view type would throw ClassCastException.
            EditText edt = (EditText) lytAddview.getChildAt(i);
            String edtStr = edt.getText().toString().trim();
            // Either rejection returns before the listener is called, so nothing is reported until
            // every field is filled and comma-free.
            if (TextUtils.isEmpty(edtStr)) {
                T.showShort(activity, "请完整填写属性");
                return;
            } else if (edtStr.indexOf(",") != -1) {
                T.showShort(activity, "输入包含非法字符");
                return;
            }
            sb.append(edt.getText().toString().trim() + ",");
        }
        String s = "";
        // Each accepted value added a trailing comma, so the last one is cut off: fields " red "
        // and "blue" build "red,blue," and give "red,blue". With no children the buffer is empty
        // and "" is passed on.
        if (TextUtils.isEmpty(sb.toString().trim())) {
            s = "";
        } else {
            s = sb.substring(0, sb.length() - 1);
        }
        buildBean.addListener.onAddAttribute(s);
    }

    @Override
    public void btnCancel(Activity activity, BuildBean buildBean) {
        activity.finish();
    }

    @Override
    public void initLayout(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        if (!TextUtils.isEmpty(buildBean.strArray)) {
            // split drops trailing empty strings but keeps inner ones, so "a,,b" gives three
            // fields with an empty middle one, while "a,b," gives two.
            String[] arrays = buildBean.strArray.toString().trim().split(",");
            for (String str : arrays) {
                EditText editText = initEditText(activity, buildBean);
                editText.setText(str);
                lytAddview.addView(editText);
            }
        } else {
            lytAddview.addView(initEditText(activity, buildBean));
        }
    }

    private EditText initEditText(Context context, BuildBean buildBean) {
        EditText editText = (EditText) LayoutInflater.from(context).inflate(R.layout.widget_view_edittext, null);
        float scale = context.getResources().getDisplayMetrics().density;
        editText.setHint(buildBean.hint1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (35 * scale + 0.5f));
        params.setMargins(20, 5, 20, 15);
        editText.setPadding(5, 0, 5, 0);
        editText.setLayoutParams(params);
        return editText;
    }
}
