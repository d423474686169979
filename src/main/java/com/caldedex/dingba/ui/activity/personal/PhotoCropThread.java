/*
 * Crops the photo off the main thread for PhotoTailorActivity and saves it. It clips clipLayout's
 * bitmap and saves it with FileUtil under selectedPhoto's original path. The saved path goes into
 * an Intent as "result_path", which is sent through the activity's resultHandler.
 * PhotoResultHandler then treats an empty path as a cancel.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;

import com.caldedex.dingbalib.utils.FileUtil;

import java.io.IOException;

class PhotoCropThread extends Thread{
    final PhotoTailorActivity activity;

    PhotoCropThread(PhotoTailorActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        super.run();
        Bitmap bitmap = activity.clipLayout.clip();
        // 将新的Bitmap保存下来并返回路径
        String newPath = "";
        try {
            if (activity.selectedPhoto != null) {
                newPath = FileUtil.saveBitmap(activity.selectedPhoto.getOriginalPath(), bitmap, activity.mContext, false);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent result = new Intent();
        result.putExtra("result_path", newPath);
        //获取Message
        Message msg = activity.resultHandler.obtainMessage();
        msg.obj = result;
        try {
            // The message is held back by 700 ms after saving finishes, so the "正在裁剪..." dialog
            // stays up at least that long.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.resultHandler.sendMessage(msg);
    }
}
