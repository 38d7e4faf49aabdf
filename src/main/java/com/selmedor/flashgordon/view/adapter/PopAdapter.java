/*
 * Shows each printer entry's label, based on its iswifi code.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.PrintEntity;

public class PopAdapter extends BGAAdapterViewAdapter<PrintEntity> {
    public PopAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PrintEntity model) {
        // Code "0" gives "WIFI-" + name + "联", "1" gives "BLUETOOTH-" + name + "联", and "2" shows
        // the name alone. Any other value leaves tv_type unchanged.
        switch (model.getIswifi()) {
            case "0":
                helper.setText(R.id.tv_type, "WIFI-" + model.getName() + "联");
                break;
            case "1":
                helper.setText(R.id.tv_type, "BLUETOOTH-" + model.getName() + "联");
                break;
            case "2":
                helper.setText(R.id.tv_type, model.getName());
                break;
        }

    }
}
