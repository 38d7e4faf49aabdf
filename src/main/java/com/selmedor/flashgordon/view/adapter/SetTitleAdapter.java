/*
 * Shows printer entries as rows, each with an editable name and a checkbox. Every rename or toggle
 * builds a new PrintEntity with iswifi "1" and puts it into the shared Commutil.bluelist at the
 * row's position. It then saves the whole list as JSON under "bluelist" through SPUtils. The
 * adapter position is used directly as the index into Commutil.bluelist, so that list must stay
 * index-aligned with the adapter data.
 */
package com.selmedor.flashgordon.view.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.List;

public class SetTitleAdapter extends BaseQuickAdapter<PrintEntity, BaseViewHolder> {
    /**
     * This is the same list object that is passed to the base adapter.
     */
    public List<PrintEntity> deviceList;

    public SetTitleAdapter(List<PrintEntity> data) {
        super(R.layout.adapter_title, data);
        deviceList = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PrintEntity bean) {
        // Both listeners below capture this position as their index into Commutil.bluelist.
        final int position = baseViewHolder.getAdapterPosition();

        final EditText text = baseViewHolder.getView(R.id.tv_name);
        // The input filter comes from Commutil, and the code needs mContext to be an Activity.
        Commutil.setEtFilter((Activity) mContext, text);
        // The old row's watcher, kept in the tag, and the checkbox listener are removed before the
        // text and checked state are set. Otherwise these programmatic updates would run the old
        // listeners and write another row's data.
        text.removeTextChangedListener((TextWatcher) text.getTag());
        ((CheckBox) baseViewHolder.getView(R.id.id_check)).setOnCheckedChangeListener(null);
        // A null or empty name is shown as "未命名".
        if (bean.getName() == null || bean.getName().equals("")) {
            baseViewHolder.setText(R.id.tv_name, "未命名");
        } else {
            baseViewHolder.setText(R.id.tv_name, bean.getName());
        }
        if (!bean.isIscheck()) {
            baseViewHolder.setChecked(R.id.id_check, false);
        } else {
            baseViewHolder.setChecked(R.id.id_check, true);

        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A save happens only when the text differs from the bound name. The bean itself
                // is never changed, so the comparison is always against the name from the last
                // bind.
                if (!text.getText().toString().equals(bean.getName())) {
                    PrintEntity beans = new PrintEntity();
                    // Since toString never returns null, only the empty case matters here, and it
                    // is saved as "未命名".
                    if (text.getText().toString() == null || text.getText().toString().equals("")) {
                        beans.setName("未命名");
                    } else {
                        beans.setName(text.getText().toString());
                    }
                    beans.setIswifi("1");
                    // The new entity takes its checked flag from the checkbox as it is now.
                    beans.setIscheck(((CheckBox) baseViewHolder.getView(R.id.id_check)).isChecked());
                    // The element at position is replaced. The adapter's own bean is left as it
                    // was.
                    Commutil.bluelist.set(position, beans);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(Commutil.bluelist);
                    try {
                        // If saving fails, the error is only printed, and the in-memory list keeps
                        // the change.
                        SPUtils.put(BaseApplication.getApplication(), "bluelist", jsonStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        text.addTextChangedListener(watcher);
        // The watcher is kept in the view's tag so that the next bind can remove it.
        text.setTag(watcher);

        // This one entity is reused for every toggle on this bind and is overwritten each time.
        final PrintEntity beans = new PrintEntity();
        CheckBox checkbox = baseViewHolder.getView(R.id.id_check);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The two branches differ only in the checked flag they store.
                if (!isChecked) {
                    if (text.getText().toString() == null || text.getText().toString().equals("")) {
                        beans.setName("未命名");
                    } else {
                        beans.setName(text.getText().toString());
                    }
                    beans.setIswifi("1");
                    beans.setIscheck(false);
                    Commutil.bluelist.set(position, beans);
                } else {
                    if (text.getText().toString() == null || text.getText().toString().equals("")) {
                        beans.setName("未命名");
                    } else {
                        beans.setName(text.getText().toString());
                    }
                    beans.setIswifi("1");
                    beans.setIscheck(true);
                    Commutil.bluelist.set(position, beans);
                }
                Gson gson = new Gson();
                String jsonStr = gson.toJson(Commutil.bluelist);
                try {
                    SPUtils.put(BaseApplication.getApplication(), "bluelist", jsonStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
