/*
 * Drives TalkDetailActivity for one talk through a TalkRequest that calls back into this
 * presenter. initialized resets paging and asks for the talk detail. Once the detail arrives it is
 * shown and the first page of comments, 10 per page, is requested. loadNextPage asks for the next
 * page, and each comment result updates hasMore before the activity shows it. getComments reads
 * the list kept by the TalkRequest.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.TalkRequest;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.presenter.TalkView;
import com.caldedex.dingba.ui.activity.find.TalkDetailActivity;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class TalkDetailPresenter extends BasePresenter implements TalkView {
    private int page = 1;
    private boolean hasMore = true;
    private String talkId;
    private TalkDetailActivity activity;
    private TalkRequest talkModel;

    public TalkDetailPresenter(TalkDetailActivity activity, String talkId) {
        super(activity);
        this.activity = activity;
        this.talkId = talkId;
        this.talkModel = new TalkRequest(this);
    }

    @Override
    public BaseRequest getModel() {
        return talkModel;
    }

    @Override
    public void onDetailFail(ErrorType errorType, String message) {
        // A detail failure leaves page untouched, unlike a comment failure.
        if(null != activity) {
            activity.onRequestFailed(errorType, message);
        }
    }

    @Override
    public void onCommentFail(ErrorType errorType, String message) {
        // The failed page is asked for again by the next load-more.
        page--;
        if(null != activity) {
            activity.onLoadMoreFailed(errorType, message);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadNextPage(){
        page++;
        talkModel.loadComments(talkId, page, 10);
    }

    public ArrayList<TalkComObject> getComments(){
        return talkModel.getComments();
    }

    @Override
    public void initialized() {
        page = 1;
        hasMore = true;
        talkModel.reqTalkDetail(talkId);
    }

    @Override
    public void onTalkCommentList(ArrayList<TalkComObject> comments) {
        if(null != activity) {
            // For example on page 2, a list of 20 keeps hasMore true, while 15 or a null list ends
            // paging. Without an activity, hasMore is not updated at all.
            hasMore = null != comments && comments.size() >= page*10;
            activity.showComment(comments);
        }
    }

    @Override
    public void onTalkDetail(TalkDetailObject detail) {
        if(null != activity) {
            activity.showTalkDetail(detail);
            // Comments wait for the detail and use the current page, which is 1 after initialized.
            talkModel.loadComments(talkId, page, 10);
        }
    }
}
