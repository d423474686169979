/*
 * Reads and writes string and boolean values in one private preferences file named share_data,
 * fetched anew for every call. Writes use apply, which updates the in-memory copy at once and
 * writes to disk in the background, so a get right after a save sees the new value.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }
}
