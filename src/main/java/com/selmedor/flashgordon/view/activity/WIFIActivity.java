/*
 * Lets the user edit a list of WIFI printers kept in the shared static Commutil.wifilist. onCreate
 * loads the saved JSON from preferences under "wifilist", falls back to three default printers
 * when the list is empty, and shows it through WIFISetAdapter. Save writes the list back as JSON
 * and closes; cancel closes without writing preferences.
 */
package com.selmedor.flashgordon.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.adapter.WIFISetAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

/**
 * WIFI 打印机设置：每台打印机的名称、IP 与是否使用，存为 wifilist
 */
public class WIFIActivity extends AppCompatActivity {
    private static final int PRINTER_COUNT = 3;
    private static final String DEFAULT_PORT = "9100";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settitle);
        ((TextView) findViewById(R.id.toolbar_title)).setText("WIFI 打印机");
        // An empty string means nothing was saved; Commutil.wifilist then keeps whatever it
        // already held, so it must be non-null for the isEmpty check below.
        String listJson = SPUtils.get(BaseApplication.getApplication(), "wifilist", "");
        if (!TextUtils.isEmpty(listJson)) {
            Commutil.wifilist = new Gson().fromJson(listJson, new TypeToken<List<PrintEntity>>() {
            }.getType());
        }
        if (Commutil.wifilist.isEmpty()) {
            List<PrintEntity> printers = new ArrayList<>();
            // Builds printers numbered "1" to "3", each with iswifi "0", port 9100 and unchecked.
            for (int i = 1; i <= PRINTER_COUNT; i++) {
                PrintEntity printer = new PrintEntity();
                printer.setNum(String.valueOf(i));
                printer.setIswifi("0");
                printer.setPort(DEFAULT_PORT);
                printer.setIscheck(false);
                printers.add(printer);
            }
            Commutil.wifilist = printers;
        }
        RecyclerView recyclelist = (RecyclerView) findViewById(R.id.recyclelist);
        recyclelist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that save serializes, so the saved JSON is the
        // list as it stands when save is clicked.
        recyclelist.setAdapter(new WIFISetAdapter(Commutil.wifilist));
        findViewById(R.id.toolbar_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(BaseApplication.getApplication(), "wifilist", new Gson().toJson(Commutil.wifilist));
                finish();
            }
        });
        findViewById(R.id.toolbar_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
