/*
 * Key strings for stored values. They are public static and not final, so any caller could
 * reassign them at runtime, and the exact spelling of each value is the key used for storage.
 */
package com.caldedex.dingba.utils;

public class PreferenceKeys {
    /**
     *  是否第一次打开应用
     */
    public static String firstOpenAppFlag = "isFristOpenApp";


    public static String prevSignTime = "prev_sign_time";

    public static String userInfo = "user_info";


    public static String imkitToken = "imkit_token";

    public static String circleDefault = "circle_default";
    public static String circleFocus = "circle_focus";

    public static String adBanner = "ad_banner";

    public static String mainPersonal = "main_personal";
    public static String stationInfo = "station_info";
}
