/*
 * Saves a remote image into the device's picture album. saveImgFileToAlbum downloads the image
 * with Glide on a new worker thread and passes the bitmap to insert, which writes it through
 * MediaStore. The outcome then goes back to the main thread as a toast.
 */
package com.dorrilio.www.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SaveUtils {

    /**
     * Downloads the image off the main thread, stores it as a JPEG in the picture album through
     * MediaStore and toasts the outcome.
     */
    public static void saveImgFileToAlbum(Context context, final String url) {
        // Glide and the content resolver get the application context, which stays valid for the
        // whole life of the worker thread even if the calling screen closes.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    // submit().get() blocks until the download and decode finish, which is why
                    // this runs on a separate thread. Any exception here or in insert ends in the
                    // catch and gives the failure toast.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    saved = insert(appContext.getContentResolver(), bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    saved = false;
                }
                final String msg = saved ? "图片已保存到相册" : "图片保存失败";
                // A toast must be shown on the main thread, so the message is handed over through
                // ThreadUtil.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        }).start();
    }

    private static boolean insert(ContentResolver resolver, Bitmap bitmap) throws Exception {
        ContentValues values = new ContentValues();
        // The current millisecond count gives each save its own file name, such as
        // 1234567890123.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q on; older versions keep MediaStore's default
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means no row could be created, and false leads to the failure toast.
        if (uri == null) {
            return false;
        }
        // Quality 100 is the highest JPEG setting; try-with-resources closes the stream even when
        // compress throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
