/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (Mob, not served by any registry).
 * Sharing is an outside service; nothing to set up here.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /**
     * Empty here, unlike ShareSDK's initialization.
     */
    public static void initSDK(Context context) {
    }
}
