package com.selmedor.flashgordon.view.activity.ble;

import android.support.v7.app.AppCompatActivity;

/**
 * 蓝牙页面的基类：带 Toolbar 的 AppCompatActivity
 */
public class BaseActivity extends AppCompatActivity {
}
