/*
 * Downloads an APK from a given URL and asks the system to install it. showUpdateDialog offers the
 * update, and its confirm button calls downLoadApk. That shows a progress dialog and runs
 * getFileFromServer on a new thread, which writes the file to external storage. The download
 * thread reports its result by message to handler, which shows a toast and, on success, calls
 * installApkFromLocalPath. Installation starts only when hasInstalledAppSignature finds the file's
 * signing certificates equal to those of the running app.
 */
package com.selmedor.flashgordon.view.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.selmedor.flashgordon.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 一个简单的apk版本更新
 *
 */

public class UpdateManager {
    /**
     * Fixed file name, so each download overwrites the previous one in the external storage root,
     * and the installer reads that same path.
     */
    private final String apkName = "tmp.apk";
    protected static final int DOWNLOAD_OK = 1;
    protected static final int DOWNLOAD_ERROR = 2;
    private Activity activity;
    private String downloadUrl;
    /**
     * Last status passed to showUpdateDialog.
     */
    int  type;
    public static final int INSTALL_PACKAGES_REQUESTCODE = 100;
    public UpdateManager(Activity activity, String downloadUrl) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object. This
     * object must therefore be built on a thread with a looper, normally the main thread, so the
     * toasts and the install run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_OK:
                    Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    installApkFromLocalPath();
                    break;

                case DOWNLOAD_ERROR:
                    Toast.makeText(activity, "下载更新失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    private void safeClose(Closeable is) throws IOException {
        if(null != is){
            is.close();
        }
    }

    /**
     * Catches every failure inside the try and reports it as DOWNLOAD_ERROR. Callers only see
     * exceptions thrown while closing the streams in the finally block.
     */
    private void getFileFromServer(String path, ProgressDialog pd) throws Exception {
        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        Message msg  = new Message();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);

            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                // getContentLength returns -1 when the server sends no length. The progress
                // maximum then becomes -1 and the kb total 0.
                int maxLenth = conn.getContentLength();
                int maxLenthKb = maxLenth/1024;
                pd.setMax(maxLenth);

                is = conn.getInputStream();
                File file = new File(Environment.getExternalStorageDirectory(), apkName);
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];

                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;

                    // Progress counts bytes. For a 3,145,728-byte file, after 2,048 bytes the text
                    // reads "2 kb/3072 kb".
                    pd.setProgress(total);
                    pd.setProgressNumberFormat(String.format("%d kb/%d kb", total/1024, maxLenthKb)); // 设置第二文本更新
                }
                msg.what = DOWNLOAD_OK;
                handler.sendMessage(msg);
            } else {
                // Turns a non-200 code into an exception so it takes the same error path as a
                // network failure.
                throw new Exception("HttpURLConnection 返回码=" + conn.getResponseCode());
            }
        } catch (Exception e) {
            msg.what = DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            e.printStackTrace();
        } finally {
            // Streams are closed in reverse order of opening, and the connection is released even
            // after a failure.
            safeClose(fos);
            safeClose(bis);
            safeClose(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
    public void showUpdateDialog(int updateStatus){
        type=updateStatus;
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        Window window =alertDialog.getWindow();
        window.setContentView(R.layout.self_dialog);
        Button noUpdateBt=(Button)window.findViewById(R.id.id_noupdate);
        Button mOKBt = (Button)window.findViewById(R.id.id_update);
        // Status 0 shows a dismiss button. Status 1 hides it, and because the dialog is not
        // cancelable, updating is the only way out. Other values leave the button as the layout
        // defines it.
        switch (updateStatus){
            case 0:
                noUpdateBt.setVisibility(View.VISIBLE);
                noUpdateBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void  onClick(View view) {
                        alertDialog.dismiss();

                    }
                });

              break;
            case 1:
                noUpdateBt.setVisibility(View.GONE);
                break;
        }

        mOKBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadApk();
                alertDialog.dismiss();
            }
        });
    }		/**
     * 下载apk并安装
     */
    public void downLoadApk() {
        final ProgressDialog pd;
        pd = new ProgressDialog(activity);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.show();
        new Thread() {
            public void run() {
                try {
                    getFileFromServer(downloadUrl, pd);
                    // Waits two seconds before closing the progress dialog. This runs after both
                    // outcomes, because getFileFromServer returns normally after reporting an
                    // error.
                    sleep(2000);
                    pd.dismiss();
                } catch (Exception e) {
                    // Reached only by exceptions that escape getFileFromServer or the sleep.
                    Message msg = new Message();
                    msg.what = DOWNLOAD_ERROR;
                    handler.sendMessage(msg);

                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * 从本地获取apk地址,安装apk
     */
    public void installApkFromLocalPath() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), apkName);
            // A mismatch is thrown as an exception so it is reported through the same
            // DOWNLOAD_ERROR toast.
            if (!hasInstalledAppSignature(file)) {
                throw new SecurityException("apk 签名与当前应用不一致");
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                data = FileProvider.getUriForFile(activity,"com.selmedor.flashgordon.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                data = Uri.fromFile(file);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = DOWNLOAD_ERROR;
            handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    /**
     * 判断apk的签名是否与当前安装的应用一致
     */
    private boolean hasInstalledAppSignature(File file) {
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Returns false when either side has no signatures, including when the file cannot be
            // parsed as an APK.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compares the certificates as sets, so order does not matter but every certificate
            // must match.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取版本号
     */
    public static int getVersion(Activity activity) {
        // Returns 0 if the package lookup fails.
        int i=0;
        try {
             PackageManager manager = activity.getPackageManager();
             PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
              i=info.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
