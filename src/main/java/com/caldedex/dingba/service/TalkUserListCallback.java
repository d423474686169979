/*
 * Same flow as the tag callback, but for user talks. A code 0 reply is parsed into
 * TalkDetailObject items and merged into the owner's talks list, and the full list is sent to
 * onSuccess. Other codes and transport errors reach onAdError.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TalkUserListCallback implements ResponseCallback {

	final TalkDataManager owner;
	final int pageNo;

	TalkUserListCallback(TalkDataManager owner, int pageNum) {
		this.owner = owner;
		pageNo = pageNum;
	}

	@Override
	public void onResult(int code, String msg, String result, JSONObject json) {
        if(code==0){
            ArrayList<TalkDetailObject> talkList = (ArrayList<TalkDetailObject>) GsonTools
                    .changeGsonToList(result, TalkDetailObject.class);
            // Here the clear comes after parsing. With page 1 the old list is replaced; with page
            // 3, for example, the new items are appended after pages 1 and 2.
            if (pageNo == 1) {
                owner.talks.clear();
            }
            owner.talks.addAll(talkList);
            owner.listener.onSuccess(owner.talks);
        }else{
            owner.listener.onAdError(ErrorType.STATE, msg);
        }
	}

	@Override
	public void onError(ErrorType errorType, String msg) {
        owner.listener.onAdError(errorType, msg);
    }
}
