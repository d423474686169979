/*
 * Loads travel comments for TravelCommentActivity. hideLoading runs only on code 0, before the
 * comments are shown; a non-zero code passes the server's msg to showError, and a transport error
 * passes a fixed retry message.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelCommentObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TravelCommentDataCallback implements ResponseCallback {
    final TravelCommentActivity activity;

    TravelCommentDataCallback(TravelCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject response) {
        if (code == 0) {
            activity.hideLoading();
            // result is parsed as a JSON array of TravelCommentObject; the cast fails at runtime
            // if changeGsonToList returns a List that is not an ArrayList.
            ArrayList<TravelCommentObject> comments = (ArrayList<TravelCommentObject>) GsonTools.changeGsonToList(result, TravelCommentObject.class);
            activity.showComments(comments);
        } else {
            activity.showError(msg);
        }
    }

    @Override
    public void onError(ErrorType type, String msg) {
        activity.showError("请求失败,请重试!");
    }
}
