/*
 * Merges a page of tag talks into the owner's pageTalks and reports the whole accumulated list to
 * the owner's AdView. A non-zero code goes to onAdError as ErrorType.STATE with the server
 * message, and transport errors pass on their own type.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TalkTagListCallback implements ResponseCallback {

	final TalkDataManager owner;
	final int pageNo;

	TalkTagListCallback(TalkDataManager owner, int pageNum) {
		this.owner = owner;
		pageNo = pageNum;
	}

	@Override
	public void onResult(int code, String msg, String result, JSONObject json) {
        if(code==0){
            // Page 1 empties the list before the new items are parsed and added, so a refresh
            // replaces earlier pages instead of stacking on them.
            if(pageNo==1){
                owner.pageTalks.clear();
            }
            ArrayList<TalkDetailObject> talkList = (ArrayList<TalkDetailObject>) GsonTools
                    .changeGsonToList(result, TalkDetailObject.class);
            owner.pageTalks.addAll(talkList);
            owner.listener.onSuccess(owner.pageTalks);
        }else{
            owner.listener.onAdError(ErrorType.STATE, msg);
        }
	}

	@Override
	public void onError(ErrorType errorType, String msg) {
        owner.listener.onAdError(errorType, msg);
    }
}
