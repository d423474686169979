/*
 * Each method returns the url unchanged when isRelease is true; otherwise it appends a fixed size
 * suffix such as "-andBannerImg". isRelease is private, starts true and is never reassigned in
 * this class, so every method currently returns its input as is, including null.
 */
package com.caldedex.dingba.utils;

public class ImageUrlSuffixes {

    private static boolean isRelease = true;

    /**
     * 首页轮播图地址
     */
    public static String bannerImageUrl(String url) {
        return isRelease ? url : url + "-andBannerImg";
    }

    public static String speakHeadImageUrl(String url) {
        return isRelease ? url : url + "-andSpeakHeadImg";
    }

    public static String speakUrl(String url) {
        return isRelease ? url : url + "-andSpeak";
    }

    public static String personalHeadImageUrl(String url) {
        return isRelease ? url : url + "-andPersonalHeadImg";
    }

    public static String compileHeadImageUrl(String url) {
        return isRelease ? url : url + "-andCompileHeadImg";
    }

}
