/*
 * Loads comments (talks) page by page, either for a user or for a tag, and sends like requests.
 * Each load passes a callback that merges results into one of two lists kept here and notifies the
 * AdView given to the constructor. User talks go into talks and tag talks into pageTalks, so the
 * two queries never mix. removeTalk edits only talks.
 */
package com.caldedex.dingba.service;

import android.os.Handler;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.presenter.AdView;
import com.caldedex.dingba.utils.ApiEndpoints;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkDataManager  extends BaseRequest {
	private Handler handler = new Handler();
	AdView listener;
	/**
	 * Accumulated user talks, filled by TalkUserListCallback and returned live by getTalks and
	 * getTalkList.
	 */
	ArrayList<TalkDetailObject> talks = new ArrayList<TalkDetailObject>();
	/**
	 * Accumulated tag talks, filled by TalkTagListCallback.
	 */
	ArrayList<TalkDetailObject> pageTalks = new ArrayList<TalkDetailObject>();

	public TalkDataManager(AdView adview) {
		listener = adview;
	}

	
	/**
	 * 加载个人评论
	 * 
	 * @param uid
	 * @param pageSize
	 * @param pageNo
	 */
	public void loadUserTalks(String uid, int pageSize, final int pageNo) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
			// Paging values are sent as strings here, while OrderDataManager sends them as
			// numbers.
			jobj.put("pageSize", String.valueOf(pageSize));
			jobj.put("pageNo", String.valueOf(pageNo));

			jobj.put("uid", uid);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// pageNo goes to the callback, which clears talks on page 1 before appending.
		httpHelper.sendRequest(ApiEndpoints.userProfilePath, jobj, new TalkUserListCallback(this, pageNo));
	}
	

	/**
	 * 加载标签评论
	 * 
	 * @param tagId
	 * @param pageSize
	 * @param pageNo
	 */
	public void loadTagTalks(String tagId, int pageSize, final int pageNo) {
		JSONObject jobj = new JSONObject();
		try {

			jobj.put("token", DingbaApplication.getInstance().getToken());
			jobj.put("pageSize", String.valueOf(pageSize));
			jobj.put("pageNo", String.valueOf(pageNo));
			jobj.put("tagId", tagId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpHelper.sendRequest(ApiEndpoints.momentsPath, jobj, new TalkTagListCallback(this, pageNo));
	}

	
	/**
	 * 点赞
	 * 
	 * @param talkId
	 * @param type
	 */
	public void toggleLike(String talkId, int type) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
			jobj.put("talkId", talkId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only transport errors give feedback, as a toast. The local list is left alone.
		httpHelper.sendRequest(ApiEndpoints.momentLikePath, jobj, new ToastErrorCallback(this));

	}
	
	
	public ArrayList<TalkDetailObject> getTalks() {
		return talks;
	}
	
	public void reqUserInfo(String userId) {

	}
	
	
	/**
	 * 删除端本地评论对象
	 * 
	 * @param talkId
	 * @return 被删评论在列表中的位置
	 */
	public int removeTalk(String talkId) {
		// Stays -1 when talks is null or no talk has this id.
		int position = -1;
		if (talks != null) {
			int len = talks.size();
			for (int i = 0; i < len; i++) {
				TalkDetailObject mTalk = talks.get(i);
				if (mTalk.getTalkId().equals(talkId)) {
					talks.remove(mTalk);
					position = i;
					// Stopping at once matters: len was read before the removal, so continuing
					// would index past the shrunken list. Only the first match is removed; with
					// ids a, b and c, removing b returns 1 and leaves a and c.
					break;
				}
			}
		}
		return position;
	}
	
	/**
	 * The same live list as getTalks, so callers that change it change this manager's state.
	 */
	public ArrayList<TalkDetailObject> getTalkList() {

		return talks;
	}
}
