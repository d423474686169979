/*
 * Results travel through shared fields: write2SDFromInput stores the saved absolute path in
 * savedPath, and the main-thread handler reads it when the success message arrives. getInputStream
 * opens the remote stream, and write2SDFromInput copies it into a file and always closes it. The
 * listener should be set before downImageFile, because messages that arrive while no listener is
 * set are dropped.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads an image on FileDownloadThread into the device picture folder (a sub-folder named
 * after the app) and reports on the main thread: message 0 is success, 1 failure.
 */
public class FileDownLoad {

    final Context mContext;
    private FileDownloadListener fileListener;
    private String savedPath;

    /**
     * Bound to the main looper so listener callbacks run on the UI thread whichever thread sends
     * the message; any what value other than 0 counts as failure.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (fileListener == null) {
                return;
            }
            if (msg.what == 0) {
                fileListener.onSuccess(savedPath);
            } else {
                fileListener.onFail();
            }
        }
    };

    public FileDownLoad(Context context) {
        this.mContext = context;
    }

    public void setFileListener(FileDownloadListener fileListener) {
        this.fileListener = fileListener;
    }

    public void downImageFile(String url) {
        new FileDownloadThread(this, url).start();
    }

    /**
     * Opens a connection with default settings and returns its body stream; the caller owns the
     * stream, and write2SDFromInput closes it.
     */
    public InputStream getInputStream(String url) throws IOException {
        return new URL(url).openConnection().getInputStream();
    }

    /**
     * 写入图片目录，写入失败返回null
     */
    public File write2SDFromInput(String fileName, InputStream input) throws IOException {
        // The folder name is the app label as users see it, so the file lands in Pictures, then
        // that label, then fileName; an existing file of that name is overwritten.
        String folder = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                }
                output.flush();
            } finally {
                // The output is closed even when reading or writing fails, before the outer catch
                // turns the IOException into null.
                output.close();
            }
            // Set only after a complete copy, so a failed write leaves savedPath holding its
            // previous value.
            savedPath = file.getAbsolutePath();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The input is closed on success and on failure; an IOException from this close
            // propagates to the caller.
            input.close();
        }
    }

    public interface FileDownloadListener {
        void onSuccess(String path);

        void onFail();
    }
}
