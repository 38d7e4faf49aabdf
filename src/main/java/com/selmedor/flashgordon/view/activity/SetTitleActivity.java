/*
 * Edits the list of print targets, each a PrintEntity with a name, a check flag and an iswifi
 * value, kept in the shared Commutil.bluelist. The list is read from preferences as JSON under
 * "bluelist" and written back there. On first use, when nothing usable is stored, three default
 * targets are created and saved. Save writes the shared list back to preferences and closes the
 * screen; cancel closes the screen without writing.
 */
package com.selmedor.flashgordon.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.adapter.SetTitleAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印参数设置
 */

public class SetTitleActivity extends AppCompatActivity {

    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;

    @BindView(R.id.toolbar_cancle)
    TextView toolbar_cancle;

    @BindView(R.id.toolbar_save)
    TextView toolbar_save;

    /**
     * Given to the adapter's constructor and filled only when defaults are built; in every case
     * the adapter is then switched to Commutil.bluelist.
     */
    public List<PrintEntity> bluelists = new ArrayList<>();

    private SetTitleAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settitle);
        ButterKnife.bind(this);
        adapter = new SetTitleAdapter(bluelists);
        recyclelist.setLayoutManager(new LinearLayoutManager(this));
        recyclelist.setAdapter(adapter);


        // SPUtils.get returns the "" default when nothing is stored yet, and in that case
        // Commutil.bluelist keeps whatever it already held.
        String listJson = SPUtils.get(BaseApplication.getApplication(), "bluelist", "");

        if (listJson != "") {
            Gson gson = new Gson();
            Commutil.bluelist = gson.fromJson(listJson, new TypeToken<List<PrintEntity>>() {
            }.getType());
        }

        // Defaults are built only when the loaded or existing list is empty. Each one is unchecked
        // and has iswifi "1".
        if (Commutil.bluelist.size() <= 0) {
            for (int i = 0; i < 3; i++) {
                PrintEntity printer = new PrintEntity();
                printer.setIscheck(false);
                switch (i) {
                    case 0:
                        printer.setName("商家");
                        printer.setIswifi("1");
                        break;
                    case 1:
                        printer.setName("客户");
                        printer.setIswifi("1");
                        break;
                    case 2:
                        printer.setName("厨房");
                        printer.setIswifi("1");
                        break;
                }
                bluelists.add(printer);

                // The JSON is rewritten after each of the three adds, so the last write stores all
                // three entries.
                Gson gson = new Gson();
                String jsonStr = gson.toJson(bluelists);
                try {

                    SPUtils.put(BaseApplication.getApplication(), "bluelist", jsonStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Points the shared list at the same object as bluelists, so the adapter and Commutil
            // see one list.
            Commutil.bluelist = bluelists;
        }
        // The adapter shows Commutil.bluelist from here on, so Save serializes that same shared
        // list.
        adapter.replaceData(Commutil.bluelist);
        adapter.notifyDataSetChanged();

        //保存,取消
        toolbar_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                // Serializes the current in-memory list as it stands when Save is pressed and
                // replaces the stored JSON. A failed write is only printed, and the screen still
                // closes.
                String jsonStr = gson.toJson(Commutil.bluelist);
                try {

                    SPUtils.put(BaseApplication.getApplication(), "bluelist", jsonStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        });

        toolbar_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written here, but any change already made to Commutil.bluelist stays
                // in memory until the list is next loaded from preferences.
                finish();
            }
        });

    }
}
