/*
 * Empties the app's internal and external cache directories by deleting each tree depth-first,
 * including the cache directories themselves.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;

import java.io.File;

public class DataClearManager {

    /**
     * 删除应用的内部和外部缓存目录
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Children go first because a directory can only be deleted once it is empty. listFiles gives
     * null for a plain file, which is then deleted directly, and a null dir (no external cache) is
     * skipped.
     */
    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
