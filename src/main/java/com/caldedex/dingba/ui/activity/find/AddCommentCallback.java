/*
 * Handles the server reply to posting a comment from AddCommentActivity, keeping the activity and
 * the submitted text. On code 0 with activity type 0, it builds a local TalkComObject from the
 * current user's profile and posts it on the default EventBus as event 11. For other types it only
 * toasts. Every path that runs closes the loading dialog first, and nothing runs once the activity
 * is finishing.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.eventbus.EventCenter;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class AddCommentCallback implements ResponseCallback {
    final AddCommentActivity activity;
    final String content;

    AddCommentCallback(AddCommentActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject resultJson) {
        // Skipped entirely while the activity is finishing, so no dialog or finish call is made on
        // a closing screen.
        if (!activity.isFinishing()) {
            activity.dismissDialogLoading();

            if (code == 0) {
                if (activity.type == 0) {
                    TalkComObject tco = new TalkComObject();
                    UserInfoObject userInfo = DingbaApplication.getInstance().getUserInfo();
                    tco.setContent(content);
                    tco.setHeadImg(userInfo.getHeadImg());
                    tco.setNickName(userInfo.getNickName());
                    tco.setUid(userInfo.getUid());
                    // The new comment is stamped with a fixed "just now" text instead of a server
                    // time, because the reply's data is not read here.
                    tco.setTime("刚刚");
                    EventBus.getDefault().post(new EventCenter<Object>(11, tco));
                } else {
                    AppUtils.toast("评论成功!");
                }

                // The activity closes only on success; on a nonzero code it stays open with the
                // server message shown.
                activity.finish();
            } else {
                AppUtils.toast(msg);
            }
        }
    }

    @Override
    public void onError(ErrorType errorType, String errorDes) {
        if (!activity.isFinishing()) {
            activity.dismissDialogLoading();
            AppUtils.toast(errorDes);
        }
    }
}
