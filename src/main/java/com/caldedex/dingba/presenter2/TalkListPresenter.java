/*
 * Loads talks page by page, 20 at a time, for an ITalkView through a TalkDataManager that reports
 * back through onSuccess and onAdError. listType 0 loads talks for the id kept in talkUserId, and
 * type 3 loads the talks of userId. Results update hasMore and go to the view. Like toggling and
 * talk removal are passed on to the model, whose list getTalks exposes.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.TalkDataManager;
import com.caldedex.dingba.presenter.AdView;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.ui.view.ITalkView;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class TalkListPresenter extends BasePresenter implements AdView {
    private TalkDataManager talkModel;
    private ITalkView talkView;
    private int page = 1;
    private String talkUserId;
    private String userId;
    private int listType = 0;// 0 - talks by tag, 3 - talks of a user
    private boolean hasMore = true;

    public TalkListPresenter(ITalkView view, int listType){
        this(view, listType, null);
    }

    /**
     * The id goes to talkUserId for type 0 and to userId for type 3; other types ignore it.
     */
    public TalkListPresenter(ITalkView view, int listType, String id){
        super(view);
        this.talkView = view;
        this.listType = listType;
        if (listType == 0){
            this.talkUserId = id;
        }else if (listType == 3){
            this.userId = id;
        }

        this.talkModel = new TalkDataManager(this);
    }

    @Override
    public BaseRequest getModel() {
        return talkModel;
    }

    @Override
    public void onAdError(ErrorType errorType, String message) {
        // The failed page is asked for again by the next load-more.
        page--;
        if(null != talkView) {
            talkView.loadFail(errorType, message);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Only types 0 and 3 send a request; other types just advance page.
     */
    public void loadNextPage(){
        page ++;
        if (listType == 0){
            talkModel.loadTagTalks(talkUserId, 20, page);
        }else if (listType == 1){

        }else if (listType == 2){

        }else if (listType == 3){
            talkModel.loadUserTalks(userId, 20, page);
        }
    }

    public ArrayList<TalkDetailObject> getTalks(){
        return talkModel.getTalks();
    }

    @Override
    public void initialized() {
        page = 1;
        hasMore = true;
        if (listType == 0){
            talkModel.loadTagTalks(talkUserId, 20, page);
        }else if (listType == 1){

        }else if (listType == 2){

        }else if (listType == 3){
            talkModel.loadUserTalks(userId, 20, page);
        }
    }

    @Override
    public void onSuccess(Object data) {
        if(null != talkView) {
            // A UserInfoObject result leads to a request for the talks of userId at the current
            // page. userId is only set for type 3.
            if(data instanceof UserInfoObject){
                talkModel.loadUserTalks(userId, 20, page);
            }else {
                // Any other non-list result throws ClassCastException here.
                ArrayList<TalkDetailObject> talks = (ArrayList<TalkDetailObject>) data;
                talkView.showData(talks);
                if(null != talks) {
                    // True only when the size equals page*20, e.g. page 2 with 40 talks. 35 talks
                    // ends paging, and a null list leaves hasMore as it was.
                    hasMore = page * 20 == talks.size();
                }
            }
        }
    }

    public void pariseSpeak(TalkDetailObject talk){
        boolean isPraise = talk.getIsPraise();
        // Type 0 is sent when the talk is already praised and 1 otherwise. The talk's own praise
        // flag is not changed here.
        int type = 1;
        if (isPraise){
            type = 0;
        }
        talkModel.toggleLike(talk.getTalkId(), type);
    }

    public void removeTalkData(String talkId){
        talkModel.removeTalk(talkId);
    }

    public void removeTalkDetail(TalkDetailObject talk){
        // Removes this object from the model's list directly, while removeTalkData hands the model
        // a talk id.
        talkModel.getTalkList().remove(talk);
    }
}
