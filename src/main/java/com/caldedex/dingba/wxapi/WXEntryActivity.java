/*
 * Handles callbacks from the WeChat client through ShareSDK's WechatHandlerActivity. When WeChat
 * sends a message request, the activity only brings this app to the front. When WeChat asks it to
 * show a message whose payload is an app-extend object, it shows that payload's extInfo in a
 * toast; other payload types are ignored.
 */
package com.caldedex.dingba.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信客户端回调activity
 * 
 */
public class WXEntryActivity extends WechatHandlerActivity {

    /**
     * 处理微信发出的向第三方应用请求app message
     * <p>
     * 这里只是启动本应用
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // The launch intent comes from the package manager for this app's own package name.
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    /**
     * 处理微信向第三方应用发起的消息
     * <p>
     * 若消息内容为WXAppExtendObject，则以Toast显示其extInfo
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
