/*
 * Builds the rows of a two-field input dialog and joins what is typed into one string for the
 * dialog's listener. initLayout and btnAdd each append one row made by initRow to the
 * lyt_add_editview container. btnConfirm then reads every row in order, so that container must
 * hold only those rows: each child is cast to LinearLayout and its first two children to EditText.
 */
package com.selmedor.flashgordon.model.state.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.T;

/**
 * 标准弹框：每行两个输入框（hint1、hint2），确认时回传 "一,二;一,二"；删除与取消同属性弹框
 */
public class DialogStandardState extends DialogAttributeState {
    @Override
    public void btnAdd(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        lytAddview.addView(initRow(activity, buildBean));
    }

    @Override
    public void btnConfirm(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        StringBuilder sb = new StringBuilder();
        // Rows are read in the order they were added. For rows ("a","b") and ("c","d") the result
        // is "a,b;c,d".
        for (int i = 0; i < lytAddview.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) lytAddview.getChildAt(i);
            // Both fields are trimmed, so a field holding only spaces counts as empty in the check
            // below.
            String first = ((EditText) row.getChildAt(0)).getText().toString().trim();
            String second = ((EditText) row.getChildAt(1)).getText().toString().trim();
            // One incomplete row aborts the whole confirm. Rows already read are discarded and the
            // listener is not called.
            if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
                T.showShort(activity, "请完整填写");
                return;
            }
            // The separator goes before every row except the first, so the string never starts or
            // ends with ";".
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(first).append(",").append(second);
        }
        // With no rows in the container, the loop never runs and the listener receives an empty
        // string.
        buildBean.addListener.onAddAttributeTextShow(sb.toString());
    }

    @Override
    public void initLayout(Activity activity, BuildBean buildBean) {
        LinearLayout lytAddview = activity.findViewById(R.id.lyt_add_editview);
        lytAddview.addView(initRow(activity, buildBean));
    }

    private LinearLayout initRow(Activity activity, BuildBean buildBean) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        CharSequence[] hints = {buildBean.hint1, buildBean.hint2};
        for (CharSequence hint : hints) {
            // The EditText is inflated with row as parent but not attached, so the layout's params
            // resolve against the row without adding it twice.
            EditText editText = (EditText) LayoutInflater.from(activity).inflate(R.layout.widget_view_edittext, row, false);
            editText.setHint(hint);
            // Width 0 with weight 1 splits the row evenly between the two fields.
            row.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
