/*
 * Runs the Bluetooth print setup screen. A switch stored through SPUtils under isopenblue shows or
 * hides the print settings block, and a label lists the names of checked print titles. A list is
 * filled by Bluetooth discovery, which starts on create if the adapter is already on, after the
 * user accepts the enable prompt in onActivityResult, and again when the refresh row is tapped.
 * mReceiver adds found devices to mData, which backs the list adapter, and hides the progress bar
 * when a scan ends. Choosing a device stores it in Commutil.bluetoothDevice and requests pairing,
 * and a stored device is reconnected on the next open.
 */
package com.selmedor.flashgordon.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.activity.ble.BaseActivity;
import com.selmedor.flashgordon.view.adapter.ShowBluetoothAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.widget.SwitchButton;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BlueToothActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_bluename)
    TextView tv_bluename;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.me_lyt_bluetooth_dyj)
    LinearLayout linear_getdev;
    @BindView(R.id.listView)
    RecyclerView mBluetoothRv;
    @BindView(R.id.tv_settitle)
    TextView tv_settitle;
    @BindView(R.id.activity_main_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Devices found in the current scan. The same list object is handed to the adapter, so
     * clearing it here empties the visible list.
     */
    private List<BluetoothDevice> mData = new ArrayList<>();
    private ShowBluetoothAdapter adapter;
    /**
     * Request code that links the enable-Bluetooth prompt to its answer in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 111;
    @BindView(R.id.tv_blueopen)
    SwitchButton swbBluetooth;
    @BindView(R.id.linear_id)
    LinearLayout lytPrintSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        // The saved flag sets both the switch and the settings block visibility on first display.
        if (SPUtils.get(BaseApplication.getApplication(),"isopenblue",false)){
            swbBluetooth.setChecked(true);
            lytPrintSettings.setVisibility(View.VISIBLE);

        }else {
            swbBluetooth.setChecked(false);
            lytPrintSettings.setVisibility(View.GONE);
        }

        swbBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // The toggle follows the saved flag, not the switch's current state, and
                   // updates the switch, the settings block and the flag together.
                   if (SPUtils.get(BaseApplication.getApplication(),"isopenblue",false)){
                       swbBluetooth.setChecked(false);
                       lytPrintSettings.setVisibility(View.GONE);
                       SPUtils.put(BaseApplication.getApplication(),"isopenblue",false);
                   }else {
                       SPUtils.put(BaseApplication.getApplication(),"isopenblue",true);
                       swbBluetooth.setChecked(true);
                       lytPrintSettings.setVisibility(View.VISIBLE);
                   }
            }
        });
        tv_settitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BlueToothActivity.this,SetTitleActivity.class);
                startActivity(intent);
            }
        });

        getBlueDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the switch is resynced here; the settings block visibility is set only in onCreate
        // and by the switch handler.
        if (SPUtils.get(BaseApplication.getApplication(),"isopenblue",false)){
            swbBluetooth.setChecked(true);
        }else {
            swbBluetooth.setChecked(false);
        }


        StringBuffer str = new StringBuffer();
        // Saved print titles are stored as JSON under bluelist and parsed into the shared
        // Commutil.bluelist; otherwise the list already held there is used.
        String listJson = SPUtils.get(BaseApplication.getApplication(), "bluelist", "");
        if(listJson != ""){
            Gson gson = new Gson();
            Commutil.bluelist = gson.fromJson(listJson, new TypeToken<List<PrintEntity>>(){}.getType());
        }
        if (Commutil.bluelist.size() > 0){
            for (PrintEntity enty:Commutil.bluelist) {
                    if (enty.isIscheck()){
                        str.append(enty.getName()+"、");
                    }
            }
            // Names are joined with a trailing 、 that is cut off here. For example, checked titles
            // A and B build A、B、 and display as A、B; with none checked the buffer is empty and the
            // placeholder is shown.
            if (str.length() > 1){
                tv_settitle.setText(str.substring(0,str.length() -1));
            } else {
                tv_settitle.setText("未配置标题");
            }
        }else {
            tv_settitle.setText("未配置标题");
        }
    }

    private void getBlueDevice() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth; in that case no scan
        // starts, but the list and receivers are still set up.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // On this path, discovery is started in onActivityResult once the user accepts.
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                mBluetoothAdapter.startDiscovery();
            }
        }
        adapter = new ShowBluetoothAdapter(mData);
        mBluetoothRv.setLayoutManager(new LinearLayoutManager(this));
        mBluetoothRv.setAdapter(adapter);
        linear_getdev.setOnClickListener(this);
        mBluetoothRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapters, View view, int position) {
                // The tapped device is kept in the static Commutil.bluetoothDevice, so it outlives
                // this activity and is reconnected at the end of getBlueDevice when the screen
                // opens again.
                BluetoothDevice item = adapter.getItem(position);
                Commutil.bluetoothDevice = item;
                connectDevice(item);
            }
        });
        // Both registrations use mReceiver, which handles found devices and scan end; onDestroy
        // unregisters it.
        registerBluetoothBroadcast();
        registerBluetoothBroadcastCancle();
        if (Commutil.bluetoothDevice != null){
            connectDevice(Commutil.bluetoothDevice);
        }
    }

    private void connectDevice(BluetoothDevice device) {
        // Stops any running scan before pairing and hides the scan progress indicator.
        mBluetoothAdapter.cancelDiscovery();
        progressBar.setVisibility(View.GONE);
        tv_bluename.setText(device.getName());
        // Pairing is requested only for devices that are not already bonded. createBond is looked
        // up by reflection, and any failure is only printed.
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            try {
                Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                createBondMethod.invoke(device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void registerBluetoothBroadcast() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, filter);
    }

    private void registerBluetoothBroadcastCancle() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 从intent中获取设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Skips devices with a missing or blank name, the text null, or a name of five
                // characters or fewer: a name of length 5 is dropped, while length 8 is kept. The
                // contains check stops repeated reports of one device from adding duplicates.
                if (isNotNull(device.getName()) && device.getName().length() > 5) {
                    if (!mData.contains(device)) {
                        mData.add(device);
                        adapter.setNewData(mData);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The scan has ended, so the progress bar shown by the refresh tap is hidden.
                mBluetoothAdapter.cancelDiscovery();
                progressBar.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_lyt_bluetooth_dyj:
                // Refresh clears earlier results and redraws the empty list before a new scan
                // starts.
                progressBar.setVisibility(View.VISIBLE);
                mData.clear();
                adapter.notifyDataSetChanged();
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    mBluetoothAdapter.startDiscovery();
                } else {
                    Toast.makeText(this, "请手动打开蓝牙", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * True only for a non-null string that is not blank after trimming and is not the literal text
     * null; for example, "  null " gives false.
     */
    public static boolean isNotNull(String str) {
        return str != null && !"".equals(str.trim()) && !"null".equals(str.trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            Toast.makeText(this, "蓝牙开启", Toast.LENGTH_SHORT).show();
            // Starts the scan that getBlueDevice postponed while Bluetooth was off.
            mBluetoothAdapter.startDiscovery();
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "蓝牙失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes mReceiver for both actions registered in getBlueDevice.
        unregisterReceiver(mReceiver);
    }
    private void initToolbar(Toolbar toolbar) {

        toolbar.setFitsSystemWindows(true);
        // The toolbar's own title is cleared and the text is shown in toolbarTitle instead; the
        // navigation icon closes the screen.
        toolbar.setTitle("");
        toolbarTitle.setText("蓝牙打印设置");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

}
