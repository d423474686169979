/*
 * Static file helpers for picture handling, none of which keep state between calls. They check
 * external storage, name a camera output file, strip a URL down to its path and last segment, read
 * an image as Base64 and write a Bitmap as JPEG into the cache. getFilePath and getFileName
 * combine to turn a download URL into a file name. saveBitmap reuses getFileName to name its
 * output after the source image.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * 外部存储是否可用
     */
    public static boolean GetSDState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照用的图片文件（在应用的图片目录，文件尚未创建）
     */
    public static File createPhotoFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name uses the current millisecond, so two calls within the same millisecond produce
        // the same file.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 去掉url的查询参数和锚点
     */
    public static String getFilePath(String url) {
        // The cut is at whichever of '?' or '#' comes first: 'a/b.jpg?x=1#t' gives 'a/b.jpg', and
        // 'a/b.jpg#t?x' also gives 'a/b.jpg' because the anchor comes before the query.
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int anchor = url.indexOf('#');
        if (anchor >= 0 && anchor < end) {
            end = anchor;
        }
        return url.substring(0, end);
    }

    /**
     * 路径最后一个"/"之后的文件名
     */
    public static String getFileName(String path) {
        // With no '/', lastIndexOf gives -1, so the whole string is returned; a trailing '/' gives
        // an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 图片文件的Base64内容，读取失败时为空串
     */
    public static String getPicBase64(String path) {
        try {
            InputStream in = new FileInputStream(path);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // The whole file is buffered in memory before encoding; NO_WRAP keeps the result
                // on one line with no line breaks.
                return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把bitmap存为JPEG到缓存目录，文件名取自原图路径，返回保存的路径
     *
     * @param recycle 保存后是否回收bitmap
     */
    public static String saveBitmap(String srcPath, Bitmap bitmap, Context context, boolean recycle) throws IOException {
        // The same source name always maps to the same cache file, so saving twice for one source
        // overwrites the earlier result.
        File file = new File(context.getCacheDir(), "crop_" + getFileName(srcPath));
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 90 on the 0 to 100 JPEG scale; the stream is closed even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        if (recycle) {
            // Recycling happens only after the file is closed, and is skipped when writing throws,
            // which leaves the bitmap usable.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
