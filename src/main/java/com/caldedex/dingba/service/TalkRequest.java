/*
 * Sends talk requests for a TalkView. It does paged comment loading, whose pages
 * TalkCommentCallback merges into the comments list, and a detail lookup handled by
 * TalkDetailCallback. The comments list lives here so that successive pages add to it until a page
 * 1 response resets it.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.presenter.TalkView;
import com.caldedex.dingba.utils.ApiEndpoints;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkRequest extends BaseRequest {
    TalkView presenter;
    ArrayList<TalkComObject> comments = new ArrayList<>();


    public TalkRequest(TalkView talkView) {
        this.presenter = talkView;
    }

    /***
     * 获取评论列表
     */
    public void loadComments(String id, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("talkId", id);
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("pageNo", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.momentCommentsPath, params, new TalkCommentCallback(this, pageNum));
    }


    /**
     * Returns the live list, so it reflects pages that arrive later.
     */
    public ArrayList<TalkComObject> getComments() {
        return comments;
    }

    public void reqTalkDetail(String tId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            // tId must be a decimal integer string. Otherwise Integer.valueOf throws
            // NumberFormatException, and it does so before any request is sent.
            params.put("talkId", Integer.valueOf(tId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.momentByIdPath, params, new TalkDetailCallback(this));
    }

}
