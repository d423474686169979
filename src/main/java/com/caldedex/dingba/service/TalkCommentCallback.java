/*
 * Handles one page of comments. On code 0 it parses data into TalkComObject items, adds them to
 * the owner's comments list, and passes the whole list to the presenter. Errors go to
 * onCommentFail.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TalkCommentCallback implements ResponseCallback {
    final TalkRequest owner;
    final int pageNum;

    TalkCommentCallback(TalkRequest owner, int pageNum) {
        this.owner = owner;
        this.pageNum = pageNum;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {

        if (code == 0) {//获取成功
            ArrayList<TalkComObject> list = (ArrayList<TalkComObject>) GsonTools.changeGsonToList(data, TalkComObject.class);
            // Page 1 starts over. E.g. with pages of 20, loading page 1 then page 2 gives the
            // presenter 20 and then 40 items.
            if (pageNum == 1) {
                owner.comments.clear();
            }
            owner.comments.addAll(list);
            owner.presenter.onTalkCommentList(owner.comments);
        } else {
            owner.presenter.onCommentFail(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.presenter.onCommentFail(reason,message);
    }
}
