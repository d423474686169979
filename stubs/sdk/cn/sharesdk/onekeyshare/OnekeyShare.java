/*
 * Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (Mob, not served by any registry).
 * No share sheet and no network: show() reports the share as done to the callback at once.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    /** ShareSDK's action code for a share. */
    private static final int ACTION_SHARE = 9;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    /**
     * These setters drop their values, unlike ShareSDK, which keeps them for the share it posts.
     */
    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onComplete(new Platform(), ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
