/*
 * Offers a four-option dialog for taking or choosing a product picture, then launches the matching
 * camera, gallery or crop activity from the given fragment, so results arrive in that fragment's
 * onActivityResult under the request codes below. Camera capture, the media-scan broadcast and
 * saveTailorImage all use one fixed file in the external storage root, so each new photo or save
 * overwrites the previous one.
 */
package com.selmedor.flashgordon.controller.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照、相册选图与裁剪；请求码由 AddCommodityFragment.onActivityResult 处理
 */
public class CameraUtils {
    //相册选图后裁剪
    public static final int CODE_GALLERY_CROP = 160;
    //拍照后裁剪
    public static final int CODE_CAMERA_CROP = 161;
    //裁剪结果
    public static final int CODE_RESULT_CROP = 162;
    //相册选图
    public static final int CODE_GALLERY = 163;
    //拍照
    public static final int CODE_CAMERA = 164;

    /**
     * Single shared file name; getTempFile places it in the external storage root.
     */
    private static final String IMAGE_FILE_NAME = "temp_image.jpg";

    /**
     * Option positions map to request codes: 0 is camera then crop, 1 is gallery then crop, 2 is
     * camera only, and any other position (in practice 3) is gallery only.
     */
    public static void showCameraDialog(Activity activity, final Fragment fragment) {
        final String[] items = {"拍照（裁剪）", "从相册选择（裁剪）", "拍照", "从相册选择"};
        new AlertDialog.Builder(activity)
                .setTitle("设置商品图片")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                takePhoto(fragment, CODE_CAMERA_CROP);
                                break;
                            case 1:
                                choosePhoto(fragment, CODE_GALLERY_CROP);
                                break;
                            case 2:
                                takePhoto(fragment, CODE_CAMERA);
                                break;
                            default:
                                choosePhoto(fragment, CODE_GALLERY);
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void takePhoto(Fragment fragment, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full-size picture to the temp file rather
        // than into the result intent's data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile()));
        fragment.startActivityForResult(intent, requestCode);
    }

    private static void choosePhoto(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricts the pick to images in the shared media store; the chosen item's content URI
        // comes back in the result intent.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Requests a 1:1 crop scaled to output × output pixels, with the bitmap returned inline
     * through return-data. The result always arrives under CODE_RESULT_CROP, whether the image
     * came from the camera or the gallery.
     */
    public static void cropRawPhoto(Fragment fragment, Uri uri, int output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", output);
        intent.putExtra("outputY", output);
        intent.putExtra("return-data", true);
        fragment.startActivityForResult(intent, CODE_RESULT_CROP);
    }

    //通知图库有新图片
    public static void setGalleryAddPic(Context context) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Points the scanner at the same temp file the camera wrote, so the gallery picks up the
        // latest capture.
        mediaScanIntent.setData(Uri.fromFile(getTempFile()));
        context.sendBroadcast(mediaScanIntent);
    }

    //裁剪后的图片存为上传用的文件
    public static void saveTailorImage(Bitmap bitmap) {
        // The stream is closed in finally even if compress throws. Any IOException, including one
        // from opening the file, is only printed, so the caller sees no failure. JPEG quality is
        // 90.
        try {
            FileOutputStream out = new FileOutputStream(getTempFile());
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File getTempFile() {
        return new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
    }
}
