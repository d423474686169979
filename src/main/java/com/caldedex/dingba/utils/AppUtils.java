/*
 * Static helpers used across screens: reading the app version, showing and hiding the soft
 * keyboard, launching ad pages and the dialer, opening the ShareSDK share sheet, and showing
 * toasts. It also holds checks: login state from the stored token, whether a touch fell outside an
 * EditText, and validation of phone numbers, free text and 18-character ID numbers. Only the two
 * ID check tables are kept as state. Toasts and the login check rely on
 * DingbaApplication.getInstance() being set.
 */
package com.caldedex.dingba.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.activity.AdActivity;
import com.caldedex.dingbalib.utils.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public static String getVersionName(Context context) {
        String version;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            // Any failure lands here and yields AppConfig.APP_VERSION instead of throwing,
            // including the NullPointerException from a null context.
            version = AppConfig.APP_VERSION;
        }
        return version;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, IBinder token) {
        // A null token does nothing, so callers may pass a window token that is not yet available.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示键盘
     */
    public static  void showKeyboard(Context context, View v) {
        // No null check on the input manager or the view, unlike hideKeyboard's token guard.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }


    public static void resetTextView(Context context, TextView textView) {
    }




    /**
     * 打开广告链接页
     * @param context
     */
    public static void openAd(Context context, AdObject ad) {
        Intent intent = null;
        Bundle bundle;
        if (ad != null) {
            bundle = new Bundle();
            // Only type 1 is handled: it opens AdActivity with the ad parcelled under key "data".
            // Any other type leaves intent null, so nothing starts; a null ad is also ignored.
            switch (ad.getType()) {
                case 1:
                    intent = new Intent(context, AdActivity.class);
                    bundle.putParcelable("data", ad);
                    break;
            }
            if (intent != null) {
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }

    public static void dial(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 分享功能
     * @param context
     */
    public static void share(Context context, String title, String description, String imgUrl, String targetUrl) {

        // 初始化ShareSDK
        ShareSDK.initSDK(context);

        // The SDK is initialised on every call before the share sheet is built, and targetUrl
        // serves as both title link and shared url.
        OnekeyShare oks = new OnekeyShare();

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        oks.setTitleUrl(targetUrl);
        // text是分享文本
        oks.setText(description);
        //分享网络图片
        if (CommonUtils.isEmpty(imgUrl)) {
            // When CommonUtils.isEmpty reports imgUrl empty, an empty string is set as the image
            // url instead.
            oks.setImageUrl("");
        } else {
            // imageUrl是图片的网络路径
            oks.setImageUrl(imgUrl);
        }

        //分享完成回调
        oks.setCallback(new ShareCallback());

        // 分享链接
        oks.setUrl(targetUrl);


        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 显示提示文本
     * @param msg  提示文本
     * @param isLong 是否使用长显示模式
     */
    public static void showToast(String msg,boolean isLong) {
        // Uses the application context so it can be called from code without an activity.
        if(isLong) {
            Toast.makeText(DingbaApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(DingbaApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 是否已登录
     *
     * @return 已登录：true，未登录：false
     */
    public static boolean isLoggedIn() {
        // Login state comes only from whether the stored token is non-empty; no server check is
        // made.
        return !CommonUtils.isEmpty(DingbaApplication.getInstance().getToken());
    }

    /**
     * Returns true only when v is an EditText and the raw touch point lies outside its bounds. The
     * comparisons are strict, so a touch exactly on an edge counts as outside: with left 100 and
     * width 200, rawX 150 is inside but 100 or 300 is outside.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean ret = false;
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (!(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 手机号码验证
     *
     * @param mobiles 手机号码
     * @return 是否匹配
     */
    public static boolean isValidPhone(String mobiles) {
        // Accepts exactly 11 digits: 1, then one of 1, 3, 4, 5, 7 or 8, then nine more digits.
        // "13812345678" matches; "16812345678" and any 12-digit string fail. Because of the
        // anchors, find behaves as a whole-string match, and null input throws.
        String telRegex = "^((11[0-9])|(13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";
        Pattern regex = Pattern.compile(telRegex);

        Matcher matcher = regex.matcher(mobiles);

        return matcher.find();
    }

    /**
     * 去除特殊字符
     * @param str
     * @return
     */
    public static String removeSpecialChars(String str) {
        // Removes everything except ASCII letters, digits and CJK characters U+4E00 to U+9FA5, so
        // "a b-c中1!" becomes "abc中1".
        String regEx="[^a-zA-Z0-9\u4E00-\u9FA5]"; //清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 身份证验证的工具
     */
    private static int[] idCardWeights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };//十七位数字本体码权重

    /**
     * The 17 weights and 11 check characters work as a pair: the weighted digit sum mod 11 indexes
     * this array.
     */
    private static String[] idCardCheckCodes = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };//mod11,对应校验码字符值

    /**
     * For "12345678901234567" the weighted sum is 368, and 368 mod 11 is 5, which maps to "7", so
     * "123456789012345677" passes. A non-digit among the first 17 characters returns false at
     * once.
     */
    public static boolean isValidIdCard(String str) {
        boolean isValid = false;
        // Any length other than 18 is rejected; a null string throws.
        if (str.length() == 18) {
            String idcard17 = str.substring(0, 17);
            String idcard1 = str.substring(17);
            int si = 0;
            for (int i = 0; i < idcard17.length(); i++) {
                char digit = idcard17.charAt(i);
                if (!Character.isDigit(digit)) {
                    return false;
                }
                si += Integer.parseInt(String.valueOf(digit)) * idCardWeights[i];
            }
            int yu = si % 11;
            String idcard2 = idCardCheckCodes[yu];
            // The comparison ignores case, so a lowercase x check character is accepted.
            isValid = idcard1.equalsIgnoreCase(idcard2);
        }
        return isValid;
    }


    /**
     * Short-duration shorthand for showToast.
     */
    public static void toast(String msg) {
        showToast(msg, false);
    }
}
