/*
 * Downloads an image from a URL on a shared pool of two worker threads and posts the decoded
 * bitmap to the main thread for an ImageView. Each call first stamps the view's tag with its URL.
 * When a reused list row asks for a new image, a late download for the old URL is dropped rather
 * than drawn over it. A failed download, a non-200 reply or an undecodable body leaves the view
 * unchanged.
 */
package com.selmedor.flashgordon.controller.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selmedor.flashgordon.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程加载网络图片到 ImageView
 */
public class BitmapHelper {
    /**
     * A fixed pool of two threads, shared by every call, so at most two downloads run at once and
     * the rest wait in its queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * This handler is bound to the main looper because views may only be changed from the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void displayImage(final ImageView imageView, final String url) {
        if (imageView == null) {
            return;
        }
        // The tag is set even for an empty or null URL, so any pending load for the row's earlier
        // URL no longer matches and is discarded.
        imageView.setTag(R.id.image_url, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        //列表复用时只显示最后请求的图片
                        if (url.equals(imageView.getTag(R.id.image_url))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    public static void displayImageCommonPlaceHolder(ImageView imageView, String url) {
        // The launcher icon shows at once and stays whenever the download fails.
        imageView.setImageResource(R.mipmap.ic_launcher);
        displayImage(imageView, url);
    }

    private static Bitmap load(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // Any status other than 200 yields null, so the caller posts nothing.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
