/*
 * Base for MVP screens: onCreate registers the screen with BaseApplication, sets the layout, binds
 * views, creates the presenter and then calls initView(), so subclasses can use both bound views
 * and mPresenter there. The class shows one reusable loading dialog for the BaseView dialog
 * callbacks. It listens for the force-offline broadcast only while in the foreground, and routes
 * runtime permission requests to a single pending GrantedResult. onDestroy undoes the setup in
 * turn: the dialog, the presenter subscription, the view bindings and the entry in the
 * application's activity list.
 */
package com.selmedor.flashgordon.view.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.receiver.ForceOfflineReceiver;
import com.selmedor.flashgordon.controller.utils.T;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * 被迫离线的广播（ForceOfflineReceiver 接收）
     */
    public static final String ACTION_FORCE_OFFLINE = "com.selmedor.flashgordon.FORCE_OFFLINE";

    private static final int REQUEST_PERMISSION = 0x100;

    public P mPresenter;

    private Unbinder mUnbinder;

    private SweetAlertDialog mLoadingDialog;

    /**
     * Callback of the request now in flight. It is set only when something must actually be asked,
     * and cleared before it is called.
     */
    private GrantedResult mGrantedResult;

    private ForceOfflineReceiver mForceOfflineReceiver;

    public interface GrantedResult {
        void onResult(boolean granted);
    }

    public abstract P onCreatePresenter();

    protected abstract int getLayoutResourceId();

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getApplication().addActivity(this);
        // The layout must be set before ButterKnife.bind, which looks views up in it, and binding
        // happens before initView() uses those views.
        setContentView(getLayoutResourceId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = onCreatePresenter();
        initView();
    }

    /**
     * 在前台时接收被迫离线的广播
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and unregistered on the matching pause, so
        // only the foreground screen reacts to the broadcast.
        mForceOfflineReceiver = new ForceOfflineReceiver();
        registerReceiver(mForceOfflineReceiver, new IntentFilter(ACTION_FORCE_OFFLINE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mForceOfflineReceiver);
        mForceOfflineReceiver = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        BaseApplication.getApplication().removeActivity(this);
    }

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; a finishing activity shows nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoadingDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mLoadingDialog.setTitleText("加载中...");
            mLoadingDialog.setCancelable(true);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 申请权限，结果交给 GrantedResult
     */
    public void requestPermission(String[] perms, String rationale, GrantedResult grantedResult) {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        // When every permission is already granted, the callback runs at once with true and no
        // system dialog appears. An empty perms array also ends here.
        if (denied.isEmpty()) {
            grantedResult.onResult(true);
            return;
        }
        mGrantedResult = grantedResult;
        for (String perm : denied) {
            // The rationale toast is shown at most once per request, even when several denied
            // permissions call for it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                T.showShort(this, rationale);
                break;
            }
        }
        ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || mGrantedResult == null) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as denied, and any
        // single denial makes the result false: {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The field is cleared before the callback runs, so a callback that starts a new request
        // keeps its own GrantedResult.
        GrantedResult grantedResult = mGrantedResult;
        mGrantedResult = null;
        grantedResult.onResult(granted);
    }

    @Override
    public void showDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showMdDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideMdDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onFail(String message) {
        T.showShort(this, message);
    }

    @Override
    public void isEmptyToken() {
        // setPackage limits the broadcast to this app, where the resumed screen's
        // ForceOfflineReceiver picks it up.
        sendBroadcast(new Intent(ACTION_FORCE_OFFLINE).setPackage(getPackageName()));
    }
}
