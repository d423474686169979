/*
 * ShareSDK listener set by AppUtils.share. Success shows a short toast; errors and cancels are
 * only logged, so the user sees no message for them.
 */
package com.caldedex.dingba.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.caldedex.dingbalib.utils.Logger;

import java.util.HashMap;

final class ShareCallback implements PlatformActionListener {
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        AppUtils.toast("分享成功!");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Logger.i("Error");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Logger.i("Cancel");
    }
}
