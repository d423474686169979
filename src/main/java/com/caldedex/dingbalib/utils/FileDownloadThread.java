/*
 * Runs one download off the main thread. It turns the URL into a path with FileUtil, opens a
 * stream through the shared FileDownLoad and writes it to storage. The result goes to the
 * downloader's handler as message code 0 on success or 1 on failure.
 */
package com.caldedex.dingbalib.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

//下载操作
class FileDownloadThread extends Thread {
    final FileDownLoad downloader;
    final String url;

    FileDownloadThread(FileDownLoad downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            Message message = downloader.handler.obtainMessage();

            String filepath = FileUtil.getFilePath(url);
            Logger.i(filepath);
            InputStream is = downloader.getInputStream(filepath);
            String filename = FileUtil.getFileName(filepath);
            // An empty file name leaves nowhere to write, so the stream is closed unread and
            // failure is reported.
            if (CommonUtils.isEmpty(filename)) {
                message.what = 1; //FAILURE
                is.close();
            } else {
                File file = downloader.write2SDFromInput(filename, is);
                if (file != null) {
                    message.what = 0;
                    if (downloader.mContext != null) {
                        // A media-scan broadcast for the new file lets the system index it; this
                        // is skipped when no context is held.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
                        downloader.mContext.sendBroadcast(intent);
                    }
                } else {
                    message.what = 1;
                }
            }
            downloader.handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
            // The prepared message is dropped here, and an empty message with code 1 reports the
            // failure instead.
            downloader.handler.sendEmptyMessage(1);
        }
    }

}
