/*
 * Shows the printer settings: a Bluetooth status label that opens a Bluetooth screen, and a Wi-Fi
 * printing switch whose state is kept in the "isopenwifi" preference. When Wi-Fi printing is on, a
 * row lists the names of the checked Wi-Fi printers, read from JSON under "wifilist" into the
 * shared Commutil.wifilist. initView wires the clicks, and onResume re-reads the preferences every
 * time the fragment comes back, so changes made on the Bluetooth or Wi-Fi screens appear on
 * return.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.activity.BlueToothActivity;
import com.selmedor.flashgordon.view.activity.WIFIActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.widget.SwitchButton;

import java.util.List;

/**
 * description:打印设置的fragment
 */

public class PrintSettingFragment extends BaseFragment {


    @BindView(R.id.swb_tint_color) SwitchButton swbWifi;
    @BindView(R.id.tv_wifi) TextView tv_wifi;
    @BindView(R.id.linear_id) LinearLayout lytPrintSettings;
    @BindView(R.id.tv_blueopen) TextView tv_blueopen;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_dysz;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_blueopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BlueToothActivity.class);
                startActivity(intent);
            }
        });
        // The click toggles according to the stored flag rather than the switch's own state, and
        // sets the flag, the switch and the row visibility together.
        swbWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.get(BaseApplication.getApplication(),"isopenwifi",false)){
                    swbWifi.setChecked(false);
                    lytPrintSettings.setVisibility(View.GONE);
                    SPUtils.put(BaseApplication.getApplication(),"isopenwifi",false);
                } else {
                    SPUtils.put(BaseApplication.getApplication(),"isopenwifi",true);
                    swbWifi.setChecked(true);
                    lytPrintSettings.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WIFIActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label only reflects the stored "isopenblue" flag, which defaults to false.
        if (SPUtils.get(BaseApplication.getApplication(),"isopenblue",false)){
            tv_blueopen.setText("已开启");
        } else {
            tv_blueopen.setText("未开启");
        }
        if (SPUtils.get(BaseApplication.getApplication(),"isopenwifi",false)){
            swbWifi.setChecked(true);
            lytPrintSettings.setVisibility(View.VISIBLE);
            StringBuffer str = new StringBuffer();
            String listJson = SPUtils.get(BaseApplication.getApplication(),"wifilist","");
            // When JSON is stored, the shared Commutil.wifilist is replaced with the parsed
            // entries; otherwise it keeps its current contents, which must be non-null for the
            // size check below.
            if (listJson != ""){
                Gson gson = new Gson();
                Commutil.wifilist = gson.fromJson(listJson,new TypeToken<List<PrintEntity>>() {}.getType());
            }
            if (Commutil.wifilist.size() > 0){
                for(PrintEntity enty:Commutil.wifilist){
                    if (enty.isIscheck()){
                        // Names are joined with a "、" after each and the last one is cut off
                        // below, for example printers A and B give "A、B、" and then "A、B".
                        str.append(enty.getName() + "、");
                    }
                }
                // With no checked printer the buffer stays empty and the placeholder text is shown
                // instead.
                if (str.length() > 1){
                    tv_wifi.setText(str.substring(0,str.length()-1));
                } else {
                    tv_wifi.setText("未配置打印机");
                }
            } else {
                tv_wifi.setText("未配置打印机");
            }
        } else{
            swbWifi.setChecked(false);
            lytPrintSettings.setVisibility(View.GONE);
        }
    }
}
