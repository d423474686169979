/*
 * Pages through recommended travels, 20 per page, for TravellingActivity through a
 * TravelListRequest that is given this presenter. initialized starts at page 1, and loadNextPage
 * asks for the next page. showTravelList shows a result and sets hasMore. onLoadError steps page
 * back before telling the activity.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.TravelListRequest;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.ui.activity.find.TravellingActivity;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class TravelListPresenter extends BasePresenter {
    private int page = 1;
    private boolean hasMore = true;
    private TravellingActivity activity;
    private TravelListRequest travelModel;

    public TravelListPresenter(TravellingActivity activity) {
        super(activity);
        this.activity = activity;
        this.travelModel = new TravelListRequest();
        travelModel.setTravelPresenter(this);
    }

    @Override
    public void initialized() {
        page = 1;
        travelModel.requestRecommendTravelList(page, 20);
    }

    public void onLoadError(ErrorType errorType, String message) {
        // The failed page is asked for again by the next load-more.
        page--;
        activity.onLoadFailed(errorType, message);
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadNextPage(){
        page ++;
        travelModel.requestRecommendTravelList(page, 20);
    }

    public void showTravelList(ArrayList<TravelListObject> travelListData){
        activity.showItemData(travelListData);
        // True only when the size equals page*20: page 3 with 60 items keeps paging, while 45 ends
        // it. A null list throws NullPointerException after the activity has already been called.
        hasMore = (page * 20) == travelListData.size();
    }

    @Override
    public BaseRequest getModel() {
        return travelModel;
    }
}
