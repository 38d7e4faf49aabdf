/*
 * Hosts the bottom-navigation home screen and, on start, looks for a nearby printer over
 * Bluetooth. getBlueDevice either asks the user to turn Bluetooth on, with the result handled in
 * onActivityResult, or asks for permissions and starts discovery. The receiver collects found
 * devices whose names match two name prefixes, and when discovery ends getIsConnDevice picks one
 * and stores it in the shared Commutil.bluetoothDevice. Each resume also asks the presenter for
 * the newest version and may show an update dialog. A second back press within two seconds closes
 * every activity.
 */
package com.selmedor.flashgordon.view.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.mvp.contract.activity.HomeContract;
import com.selmedor.flashgordon.mvp.presenter.activity.HomePresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.util.UpdateManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tb)
    LinearLayout tb;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Holds the bonded-device set read in getIsConnDevice.
     */
    private Set<BluetoothDevice> pairedDevices;

    /**
     * Collects the matching devices found during the current discovery; entries are never removed,
     * and duplicates are kept out with contains.
     */
    private List<BluetoothDevice> mData = new ArrayList<>();

    /**
     * The request code used to match the enable-Bluetooth result in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 111;

    @Override
    public HomePresenter onCreatePresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mPresenter.initTab(bottomNavigationBar, getSupportFragmentManager());
        getBlueDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first start, so coming back to this screen repeats
        // the version check.
        checkNewVersion();
    }

    private void getBlueDevice() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter skips both enabling and discovery, but the receivers
        // below are still registered.
        if (bluetoothAdapter != null) {
            // When Bluetooth is off, discovery waits for onActivityResult, which calls this method
            // again once the user turns it on.
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                // Discovery needs the location permission as well as BLUETOOTH_ADMIN; if either is
                // refused, the home screen closes.
                requestPermission(new String[]{Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION}, getString(R.string.ask_permission), new BaseActivity.GrantedResult() {
                    @Override
                    public void onResult(boolean granted) {
                        if (!granted) {
                            finish();
                        } else {
                            bluetoothAdapter.startDiscovery();
                        }
                    }
                });
            }
        }

        // Both calls register the same mReceiver, one for found devices and one for discovery
        // finishing, so onDestroy's unregister removes it for both actions.
        registerBluetoothBroadcast();
        registerBluetoothBroadcastCancle();
    }

    private void checkNewVersion() {
        mPresenter.checkNewVersion();
    }

    @Override
    public void onVersionSucceed(CheckNewEntity entity) {
        // versionMark is parsed as an integer and compared with the installed version. For
        // example, installed 5 and versionMark "6" shows the dialog, while "5" does nothing.
        if (UpdateManager.getVersion(HomeActivity.this) < Integer.valueOf(entity.getData().getVersionMark())) {
            UpdateManager upVersionUtil = new UpdateManager(HomeActivity.this, "https://downloads.example:16619/uicp/qa/download/seller");
            upVersionUtil.showUpdateDialog(Integer.valueOf(entity.getData().getUpdateStatus()));
        }
    }

    private void connectDevice(BluetoothDevice device) {
        bluetoothAdapter.cancelDiscovery();
        // Bonding goes through reflection on createBond, and any exception is only printed, so the
        // device is stored and the toast shown even if bonding failed.
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            try {
                @SuppressWarnings("rawtypes")
                Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                createBondMethod.invoke(device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stores the device for the rest of the app; no socket is opened here.
        Commutil.bluetoothDevice = device;
        Toast.makeText(HomeActivity.this, "蓝牙已自动连接", Toast.LENGTH_LONG).show();
    }

    /**
     * Picks a device only if it was found in this discovery (mData): the previously stored
     * Commutil.bluetoothDevice is preferred, otherwise the first bonded device. If neither was
     * found, nothing is stored.
     */
    private void getIsConnDevice() {
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.getBondedDevices() != null && bluetoothAdapter.getBondedDevices().size() > 0) {
                pairedDevices = bluetoothAdapter.getBondedDevices();
                if (pairedDevices != null) {
                    if (pairedDevices.size() > 0) {
                        // If Commutil.bluetoothDevice is null, mData never contains null, so the
                        // search goes on to the bonded devices.
                        if (mData.contains(Commutil.bluetoothDevice)) {
                            connectDevice(Commutil.bluetoothDevice);
                        } else {
                            // only the first paired device is considered
                            Iterator<BluetoothDevice> iterator = pairedDevices.iterator();
                            if (iterator.hasNext()) {
                                BluetoothDevice device = iterator.next();
                                if (mData.contains(device)) {
                                    connectDevice(device);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 注册广播
    private void registerBluetoothBroadcast() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, filter);
    }

    private void registerBluetoothBroadcastCancle() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    // 接收广播
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The receiver handles two actions: ACTION_FOUND adds candidates, and
            // ACTION_DISCOVERY_FINISHED makes the choice.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (bluetoothAdapter != null && device != null) {
                    if (device.getName() == null || device.getName().equals("")) {
                        return;
                    }
                    // The length check keeps substring(0, 6) in range. For example, a 7-character
                    // name yields its first six characters, while any name of five characters or
                    // fewer is skipped.
                    if (device.getName().length() > 5) {
                        if (device.getName().substring(0, 6).equals("Gprint") || device.getName().substring(0, 6).equals("NP100S")) {
                            if (!mData.contains(device))
                                mData.add(device);
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The choice is made only after discovery ends, so every device found in the run
                // is in mData when getIsConnDevice compares against it.
                bluetoothAdapter.cancelDiscovery();
                getIsConnDevice();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            // Make sure the request was successful
            Toast.makeText(this, "蓝牙已开启", Toast.LENGTH_SHORT).show();
            // The receiver is unregistered before getBlueDevice registers it again, so only one
            // registration is left.
            unregisterReceiver(mReceiver);
            getBlueDevice();
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "蓝牙开启失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in getBlueDevice.
        unregisterReceiver(mReceiver);
    }

    /**
     * Set by the first back press and cleared two seconds later, so it decides whether a second
     * back press exits.
     */
    private boolean mIsExit;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                BaseApplication.getApplication().closeActivitys();
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();

                // The Handler posts to the main looper here, so the flag reset runs on the UI
                // thread after 2000 ms.
                mIsExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // Returning true consumes the back key, so the activity is not closed by the default
            // back handling.
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }

    }

}
